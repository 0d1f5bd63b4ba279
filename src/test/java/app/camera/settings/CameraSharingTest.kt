/*
 * Camera sharing from the start: the manage tab's share manager lists the cameras others
 * shared with the user, the user accepts or declines them, shares own cameras with another account
 * with chosen permissions, edits and revokes a share; each result is seen on screen and at the cloud
 * stand-in. Then the form checks and a refusal by the cloud, shown to the user. The share screens
 * are touched as a finger does (the manage tab and the camera chooser lie outside them).
 */
package app.camera.settings

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.camera.select.SharingItemAdapter
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailSharedFragment
import com.jalrolix.vht.device_vhome.ui.camera.setting.ShareManagerFragment
import com.jalrolix.vht.device_vhome.ui.camera.setting.SharedDeviceFragment
import com.jalrolix.vht.device_vhome.ui.camera.setting.SettingPermissionFragment
import com.jalrolix.vht.main.model.home.SharedCameraRequest
import com.jalrolix.vht.main.model.home.SharingCameraRequest
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import local.standin.touch
import com.jalrolix.vht.core.utils.custom.AppToolbar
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
        run.touch(R.id.btnWaittingDevice, 20)
        // each list is the cloud's answer, however slow the machine
        run.settleUntil(200) { run.rows().isNotEmpty() }
        assertEquals("Cam Minh", run.rows()[0].text(R.id.tvName))
        assertEquals(listOf("Cam Minh", "Cam vuon"), (run.view<RecyclerView>(R.id.rcv).adapter as SharingItemAdapter).items.map { it.camName })
    }

    @Test
    fun acceptedCameraMovesToAcceptedAndDeclinedOneLeaves() = AppRun().use { run ->
        run.openShareManager()
        run.touch(R.id.btnWaittingDevice, 20)
        // each list is the cloud's answer, asked again after each reply, however slow the machine
        run.settleUntil(200) { run.rows().isNotEmpty() }
        touch(run.rows()[0].findViewById<View>(R.id.btnAccept)!!)
        run.settle(20)
        run.settleUntil(200) { run.rows().size == 1 }
        touch(run.rows()[0].findViewById<View>(R.id.btnCancel)!!)
        run.settle(20)
        run.settleUntil(200) { run.rows().isEmpty() }
        assertEquals(mapOf("CAM101" to "ACCEPTED", "CAM102" to "REJECTED"), run.sharedWithMe().associate { it.deviceId to it.sharingStatus })
        assertEquals(0, run.rows().size)
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle(10)
        run.touch(R.id.btnDeviceAccepted, 20)
        run.settleUntil(200) { run.rows().isNotEmpty() }
        assertEquals(listOf("Cam Minh"), run.rows().map { it.text(R.id.tvDescription) })
    }

    /** The label in the row that holds this value. */
    private fun View.label() = (parent as ViewGroup).getChildAt(0).let { (it as TextView).text.toString() }

    /**
     * A camera shared with me shows each value under its own label and each permission it
     * grants; the app bar's back leaves it as it is, and the remove control removes it.
     */
    @Test
    fun acceptedCameraShowsItsSharerAndIsRemovedFromItsDetail() = AppRun().use { run ->
        run.openShareManager()
        run.touch(R.id.btnWaittingDevice, 20)
        // each list is the cloud's answer, asked again after the accept's reply, however slow the machine
        run.settleUntil(200) { run.rows().isNotEmpty() }
        touch(run.rows()[0].findViewById<View>(R.id.btnAccept)!!)
        run.settle(20)
        run.settleUntil(200) { run.rows().size == 1 }
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle(10)
        run.touch(R.id.btnDeviceAccepted, 20)
        run.settleUntil(200) { run.rows().isNotEmpty() }
        assertEquals(run.activity.getString(R.string.from_camera_shared, friend), run.rows()[0].text(R.id.tvName))
        touch(run.rows()[0])
        run.settle(20)
        val detail = (run.screen() as DetailSharedFragment).binding
        val shown = listOf(detail.footerText, detail.detailText, detail.actionText, detail.descriptionText).map { it.label() to it.text.toString() }
        val label = { id: Int -> run.activity.getString(id) }
        assertEquals(listOf(label(R.string.cam_manufacturer) to "VT", label(R.string.cam_model) to "C01", label(R.string.cam_serial) to "CAM101",
            label(R.string.cam_account) to friend), shown)
        // shared with live view and playback: those two are shown, events not
        assertEquals(listOf(label(R.string.cam_permission_live), label(R.string.cam_permission_playback)),
            listOf(detail.valueText, detail.statusText, detail.hintText).filter { it.isShown }.map { it.text.toString() })
        run.view<AppToolbar>(R.id.toolBar).binding.ivLeft.let(::touch)
        run.settle(10)
        assertEquals(listOf("CAM101", "CAM102"), run.sharedWithMe().map { it.deviceId })
        touch(run.rows()[0])
        run.settle(20)
        assertEquals(label(R.string.cam_remove_shared_camera), run.view<TextView>(R.id.tvValueSerial).text.toString())
        run.touch(R.id.tvValueSerial, 20)
        run.settleUntil(200) { run.sharedWithMe().map { it.deviceId } == listOf("CAM102") }
        assertEquals(listOf("CAM102"), run.sharedWithMe().map { it.deviceId })
    }

    /** A camera of mine shared with every permission ticked, then listed under the cameras I shared. */
    @Test
    fun sharingMyCameraWithPermissions() = AppRun().use { run ->
        run.openShareManager(sharedWithMe = false)
        run.touch(R.id.btnCreate, 20)
        run.type(R.id.edtPhoneNumber, friend)
        run.touch(R.id.btnContinue, 20)
        // each list is the cloud's answer, however slow the machine
        run.settleUntil(200) { run.rows().isNotEmpty() }
        touch(run.rows()[1])
        run.touch(R.id.btnContinue, 20)
        for (box in listOf(R.id.imvCheckedLiveview, R.id.imvCheckedPlayback, R.id.imvCheckedEvent)) run.touch(box, 1)
        run.touch(R.id.btnContinue, 30)
        // the app goes back to the share manager once the cloud has kept the share
        run.settleUntil(200) { run.screen() is ShareManagerFragment }
        val share = run.sharedByMe().single()
        assertEquals(listOf("CAM002", friend, "SHARING"), listOf(share.deviceId, share.sharedUserPhone, share.sharingStatus))
        assertEquals(listOf("LIVEVIEW", "PLAYBACK", "EVENT"), share.sharedFeatureList)
        run.touch(R.id.btnSharedDevice, 20)
        run.settleUntil(200) { run.rows().isNotEmpty() }
        assertEquals(listOf("Cam san"), run.rows().map { it.text(R.id.tvDescription) })
    }

    /**
     * A share's permissions changed on the friend's detail reach the cloud, and show ticked
     * when the detail is opened again; saving removes nothing, the control that says so does.
     */
    @Test
    fun aSharesPermissionsAreEditedOnTheFriendsDetail() = AppRun().use { run ->
        run.cameraAccount(friend, "Minh")
        run.cameraAccount(me, "Lan Anh", "CAM001" to "Cam cong", "CAM002" to "Cam san")
        run.shareCamera("CAM001", friend)
        run.openCameraTab(me, R.id.tabManage)
        run.tap(R.id.btnManageShare, 20)
        val openFriend = {
            run.touch(R.id.btnSharedDevice, 20)
            // the cameras I shared are the cloud's answer, however slow the machine
            run.settleUntil(200) { run.rows().isNotEmpty() }
            touch(run.rows()[0])
            run.settle(20)
            touch(run.view<RecyclerView>(R.id.rcvWaiting).getChildAt(0))
            run.settle(20)
        }
        openFriend()
        val boxes = { listOf(R.id.imvCheckedLiveview, R.id.imvCheckedPlayback, R.id.imvCheckedEvent).map { run.view<CheckBox>(it).isChecked } }
        assertEquals(listOf(true, true, false), boxes())
        run.touch(R.id.imvCheckedPlayback, 1)
        run.touch(R.id.imvCheckedEvent, 1)
        run.touch(R.id.btnContinue, 30)
        run.settleUntil(200) { run.screen() is SharedDeviceFragment }
        assertEquals(listOf("LIVEVIEW", "EVENT"), run.sharedByMe().single().sharedFeatureList)
        // saved, the app goes back to the cameras I shared; back again to the share manager
        assertTrue(run.screen() is SharedDeviceFragment)
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle(10)
        openFriend()
        assertEquals(listOf(true, false, true), boxes())
        assertEquals(run.activity.getString(R.string.title_delete_sharing), run.view<TextView>(R.id.tvSelectAll).text.toString())
        run.touch(R.id.tvSelectAll, 20)
        run.settleUntil(200) { run.sharedByMe().isEmpty() }
        assertEquals(emptyList<Any>(), run.sharedByMe())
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
        run.touch(R.id.btnSharedDevice, 20)
        // the list is the cloud's answer, and the revoked share leaves it after the cloud's reply, however slow the machine
        run.settleUntil(200) { run.rows().isNotEmpty() }
        touch(run.rows()[0])
        run.settle(20)
        touch(run.view<RecyclerView>(R.id.rcvWaiting).getChildAt(0).findViewById<View>(R.id.tvCancel)!!)
        run.settle(5)
        touch(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_agree)!!)
        run.settle(20)
        run.settleUntil(200) { run.view<View>(R.id.rcvWaiting).visibility == View.GONE }
        assertEquals(emptyList<Any>(), run.sharedByMe())
        assertEquals(View.GONE, run.view<View>(R.id.rcvWaiting).visibility)
    }

    @Test
    fun shareFormChecksThePhoneAndPermissionsAndShowsTheCloudsRefusal() = AppRun().use { run ->
        run.openShareManager(sharedWithMe = false)
        run.touch(R.id.btnCreate, 20)
        run.type(R.id.edtPhoneNumber, "912345678")
        assertFalse(run.view<View>(R.id.btnContinue).isEnabled)
        // A well-formed number with no account behind it: the cloud refuses the share.
        run.type(R.id.edtPhoneNumber, "0900000000")
        assertTrue(run.view<View>(R.id.btnContinue).isEnabled)
        run.touch(R.id.btnContinue, 20)
        // the cameras are the cloud's answer, and so is its refusal, however slow the machine
        run.settleUntil(200) { run.rows().isNotEmpty() }
        touch(run.rows()[0])
        run.touch(R.id.btnContinue, 20)
        val toasts = ShadowToast.shownToastCount()
        run.touch(R.id.btnContinue, 30)
        assertEquals(toasts, ShadowToast.shownToastCount())
        run.touch(R.id.imvCheckedPlayback)
        run.touch(R.id.btnContinue, 30)
        run.settleUntil(200) { ShadowToast.shownToastCount() == toasts + 1 }
        assertTrue(run.screen() is SettingPermissionFragment)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertFalse(ShadowToast.getTextOfLatestToast().isNullOrBlank())
        assertEquals(emptyList<Any>(), run.sharedByMe())
    }
}
