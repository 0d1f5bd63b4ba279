/*
 * IPC camera settings from the start: the camera app's list, the camera's live view, its
 * settings screen and the settings sheet, and a rename that reaches the cloud stand-in; a blank
 * name is refused by the rename dialog. A restart is confirmed, then the camera checked again.
 */
package app.camera.settings

import android.view.View
import android.widget.EditText
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import kotlinx.coroutines.runBlocking
import app.ui.dialog.AlertErrorDialog
import local.standin.AppRun
import local.standin.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CameraSettingsTest {

    /** Two cameras at the cloud; the first one's settings sheet opened from its settings screen by touch. */
    private fun AppRun.openSettingsSheet(): android.app.Dialog {
        cameraAccount("0912345678", "Lan Anh", "CAM001" to "Cam cong", "CAM002" to "Cam san")
        openCameraTab("0912345678", R.id.tabCamera)
        openCameraSettings()
        assertTrue(screen() is SettingCameraIPCFragment)
        settingsRead()
        touch(R.id.ivOpenSettingCamera, 10)
        return ShadowDialog.getLatestDialog()
    }

    private fun AppRun.cameraNames() = runBlocking { clients.mainApi.getCameraList().data.map { it.camName } }

    @Test
    fun renameReachesTheCloudAndABlankNameIsRefused() = AppRun().use { run ->
        CameraStandIns(run).use {
            touch(run.openSettingsSheet().findViewById<View>(R.id.llEditCamera)!!)
            run.settle(10)
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.edt_input)!!.setText("  ")
            touch(dialog.findViewById<View>(R.id.btnOK)!!)
            assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tvError)!!.visibility)
            assertTrue(dialog.isShowing)
            dialog.findViewById<EditText>(R.id.edt_input)!!.setText("Cam cong chinh")
            touch(dialog.findViewById<View>(R.id.btnOK)!!)
            run.settleUntil(200) { run.cameraNames() == listOf("Cam cong chinh", "Cam san") }
            assertEquals(listOf("Cam cong chinh", "Cam san"), run.cameraNames())
        }
    }

    /** The sheet's restart asks first; going on checks the camera again and says when it no longer answers. */
    @Test
    fun aRestartAsksFirstThenChecksTheCamera() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            val sheet = run.openSettingsSheet()
            standIns.relay.camera("CAM001").online = false
            touch(sheet.findViewById<View>(R.id.llRebootDevice)!!)
            run.settle(5)
            val dialog = AlertErrorDialog.instance!!
            assertEquals(run.activity.getString(R.string.confirm_reboot_device), dialog.tvSubTitle.text.toString())
            touch(if (dialog.btnConfirm.isShown) dialog.btnConfirm else dialog.btnAgree)
            run.settleUntil(100) { AlertErrorDialog.instance?.tvTitle?.text.toString() == run.activity.getString(R.string.disconnected_camera) }
            assertEquals(run.activity.getString(R.string.disconnected_camera), AlertErrorDialog.instance!!.tvTitle.text.toString())
        }
    }
}
