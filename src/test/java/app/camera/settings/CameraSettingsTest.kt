/*
 * IPC camera settings from the start (C32, C41): the camera app's list, the camera's live view, its
 * settings screen and the settings sheet, and a rename that reaches the cloud stand-in; a blank
 * name is refused by the rename dialog.
 */
package app.camera.settings

import android.view.View
import android.widget.EditText
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CameraSettingsTest {

    /** Two cameras at the cloud; the first one's settings sheet opened from its settings screen. */
    private fun AppRun.openSettingsSheet(): android.app.Dialog {
        cameraAccount("0912345678", "Lan Anh", "CAM001" to "Cam cong", "CAM002" to "Cam san")
        openCameraTab("0912345678", R.id.tabCamera)
        openCameraSettings()
        assertTrue(screen() is SettingCameraIPCFragment)
        tap(R.id.ivOpenSettingCamera, 10)
        return ShadowDialog.getLatestDialog()
    }

    private fun AppRun.cameraNames() = runBlocking { clients.mainApi.getCameraList().data.map { it.camName } }

    @Test
    fun renameReachesTheCloudAndABlankNameIsRefused() = AppRun().use { run ->
        CameraStandIns(run).use {
            run.openSettingsSheet().findViewById<View>(R.id.llEditCamera)!!.performClick()
            run.settle(10)
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.edt_input)!!.setText("  ")
            dialog.findViewById<View>(R.id.btnOK)!!.performClick()
            assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tvError)!!.visibility)
            assertTrue(dialog.isShowing)
            dialog.findViewById<EditText>(R.id.edt_input)!!.setText("Cam cong chinh")
            dialog.findViewById<View>(R.id.btnOK)!!.performClick()
            run.settle(20)
            assertEquals(listOf("Cam cong chinh", "Cam san"), run.cameraNames())
        }
    }
}
