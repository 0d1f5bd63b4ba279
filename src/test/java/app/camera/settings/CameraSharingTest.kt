/*
 * Camera sharing from the start (C45-C48): the manage tab's share manager lists the cameras others
 * shared with the user, the user accepts or declines them, shares own cameras with another account
 * with chosen permissions, and revokes a share; each result is seen on screen and at the cloud
 * stand-in. Then the form checks and a refusal by the cloud, shown to the user.
 */
package app.camera.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.camera.select.SharingItemAdapter
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailSharedFragment
import com.jalrolix.vht.device_vhome.ui.camera.setting.SettingPermissionFragment
import com.jalrolix.vht.main.model.home.SharedCameraRequest
import com.jalrolix.vht.main.model.home.SharingCameraRequest
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CameraSharingTest {
    private val me = "0912345678"
    private val friend = "0987654321"

    /** The friend's two cameras shared with me, my two cameras; then the share manager opened. */
    private fun AppRun.openShareManager(sharedWithMe: Boolean = true) {
        cameraAccount(friend, "Minh", "CAM101" to "Cam Minh", "CAM102" to "Cam vuon")
        cameraAccount(me, "Lan Anh", "CAM001" to "Cam cong", "CAM002" to "Cam san")
        if (sharedWithMe) {
            clients.signIn(friend, "matkhau123")
            shareCamera("CAM101", me)
            shareCamera("CAM102", me)
        }
        openCameraTab(me, R.id.tabManage)
        tap(R.id.btnManageShare, 20)
    }

    private fun AppRun.rows(): List<View> = view<RecyclerView>(R.id.rcv).let { list -> (0 until list.childCount).map(list::getChildAt) }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun AppRun.sharedWithMe() = runBlocking { clients.mainApi.getListShareByOther(SharedCameraRequest()).data }

    private fun AppRun.sharedByMe() = runBlocking { clients.mainApi.getListShareByMe(SharingCameraRequest()).data }

    @Test
    fun shareManagerListsCamerasWaitingForMe() = AppRun().use { run ->
        run.openShareManager()
        run.tap(R.id.btnWaittingDevice, 20)
        assertEquals("Cam Minh", run.rows()[0].text(R.id.tvName))
        assertEquals(listOf("Cam Minh", "Cam vuon"), (run.view<RecyclerView>(R.id.rcv).adapter as SharingItemAdapter).items.map { it.camName })
    }

    @Test
    fun acceptedCameraMovesToAcceptedAndDeclinedOneLeaves() = AppRun().use { run ->
        run.openShareManager()
        run.tap(R.id.btnWaittingDevice, 20)
        run.rows()[0].findViewById<View>(R.id.btnAccept)!!.performClick()
        run.settle(20)
        run.rows()[0].findViewById<View>(R.id.btnCancel)!!.performClick()
        run.settle(20)
        assertEquals(mapOf("CAM101" to "ACCEPTED", "CAM102" to "REJECTED"), run.sharedWithMe().associate { it.deviceId to it.sharingStatus })
        assertEquals(0, run.rows().size)
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle(10)
        run.tap(R.id.btnDeviceAccepted, 20)
        assertEquals(listOf("Cam Minh"), run.rows().map { it.text(R.id.tvDescription) })
    }

    @Test
    fun acceptedCameraShowsItsSharerAndIsRemovedFromItsDetail() = AppRun().use { run ->
        run.openShareManager()
        run.tap(R.id.btnWaittingDevice, 20)
        run.rows()[0].findViewById<View>(R.id.btnAccept)!!.performClick()
        run.settle(20)
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle(10)
        run.tap(R.id.btnDeviceAccepted, 20)
        assertEquals(run.activity.getString(R.string.from_camera_shared, friend), run.rows()[0].text(R.id.tvName))
        run.rows()[0].performClick()
        run.settle(20)
        val detail = (run.screen() as DetailSharedFragment).binding
        assertEquals(friend, detail.descriptionText.text.toString())
        detail.titleText.performClick()
        run.settle(20)
        assertEquals(listOf("CAM102"), run.sharedWithMe().map { it.deviceId })
    }

    @Test
    fun sharingMyCameraWithPermissions() = AppRun().use { run ->
        run.openShareManager(sharedWithMe = false)
        run.tap(R.id.btnCreate, 20)
        run.type(R.id.edtPhoneNumber, friend)
        run.tap(R.id.btnContinue, 20)
        run.rows()[1].performClick()
        run.tap(R.id.btnContinue, 20)
        run.tap(R.id.imvCheckedLiveview)
        run.tap(R.id.imvCheckedEvent)
        run.tap(R.id.btnContinue, 30)
        val share = run.sharedByMe().single()
        assertEquals(listOf("CAM002", friend, "SHARING"), listOf(share.deviceId, share.sharedUserPhone, share.sharingStatus))
        assertEquals(listOf("LIVEVIEW", "EVENT"), share.sharedFeatureList)
        run.tap(R.id.btnSharedDevice, 20)
        assertEquals(listOf("Cam san"), run.rows().map { it.text(R.id.tvDescription) })
    }

    @Test
    fun revokingAShareRemovesIt() = AppRun().use { run ->
        // The app keeps one alert dialog for its process; an earlier test's activity may still hold it.
        AlertErrorDialog.instance = null
        run.cameraAccount(friend, "Minh")
        run.cameraAccount(me, "Lan Anh", "CAM001" to "Cam cong")
        run.shareCamera("CAM001", friend)
        run.openCameraTab(me, R.id.tabManage)
        run.tap(R.id.btnManageShare, 20)
        run.tap(R.id.btnSharedDevice, 20)
        run.rows()[0].performClick()
        run.settle(20)
        run.view<RecyclerView>(R.id.rcvWaiting).getChildAt(0).findViewById<View>(R.id.tvCancel)!!.performClick()
        run.settle(5)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm)!!.performClick()
        run.settle(20)
        assertEquals(emptyList<Any>(), run.sharedByMe())
        assertEquals(View.GONE, run.view<View>(R.id.rcvWaiting).visibility)
    }

    @Test
    fun shareFormChecksThePhoneAndPermissionsAndShowsTheCloudsRefusal() = AppRun().use { run ->
        run.openShareManager(sharedWithMe = false)
        run.tap(R.id.btnCreate, 20)
        run.type(R.id.edtPhoneNumber, "912345678")
        assertFalse(run.view<View>(R.id.btnContinue).isEnabled)
        // A well-formed number with no account behind it: the cloud refuses the share.
        run.type(R.id.edtPhoneNumber, "0900000000")
        assertTrue(run.view<View>(R.id.btnContinue).isEnabled)
        run.tap(R.id.btnContinue, 20)
        run.rows()[0].performClick()
        run.tap(R.id.btnContinue, 20)
        val toasts = ShadowToast.shownToastCount()
        run.tap(R.id.btnContinue, 30)
        assertEquals(toasts, ShadowToast.shownToastCount())
        run.tap(R.id.imvCheckedPlayback)
        run.tap(R.id.btnContinue, 30)
        assertTrue(run.screen() is SettingPermissionFragment)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertFalse(ShadowToast.getTextOfLatestToast().isNullOrBlank())
        assertEquals(emptyList<Any>(), run.sharedByMe())
    }
}
