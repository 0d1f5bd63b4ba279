/*
 * The camera jobs from the start: the app started as its host starts it against
 * the stand-ins on 127.0.0.1, the screens reached by a user's taps from the dashboard, the result
 * read off the screen and from the cloud stand-in.
 */
package app.camera.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.SystemClock
import android.net.Uri
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.camera.binding.SortHeaderBaseBinding
import app.camera.binding.TabPagerBinding
import app.history.pager.GridLiveFragment
import app.history.pager.PageLiveviewFragment
import app.history.pager.Vertical2LiveFragment
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.addcamera.AddNamCameraIPCFragment
import com.jalrolix.vht.ipccamera.ui.addcamera.CheckInformationCameraFragment
import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment
import com.jalrolix.vht.ipccamera.ui.addcamera.WifiRoomAddCameraFragment
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import com.jalrolix.vht.ipccamera.ui.mutiplelive.MultipleLiveFragment
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment
import com.jalrolix.vht.device_vhome.ui.top.TopFragment
import com.jalrolix.vht.main.ui.listHome.ListHomeFragment
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.DataAddRequest
import java.io.File
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import local.standin.tabScreen
import local.standin.touch
import local.standin.waitFor
import local.standin.RelayStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CameraJobsTest {

    private val app = AppRun()
    private val relay = RelayStandIn(null).also {
        System.setProperty("relay.host", "127.0.0.1")
        System.setProperty("relay.port", it.port.toString())
    }

    @After
    fun stop() {
        app.close()
        relay.close()
        System.clearProperty("relay.host")
        System.clearProperty("relay.port")
    }

    private fun grant(vararg permissions: String) = shadowOf(app.activity.application).grantPermissions(*permissions)

    /** The camera home's add button, the QR code picked from the gallery, the name typed. */
    @Test
    fun ipcCameraIsAddedByItsQrCodeAndNamed() {
        app.startWithCameras()
        scanFromGallery("CAM001")
        assertTrue(app.screen() is CheckInformationCameraFragment)
        app.tap(R.id.btNext, 10)
        val screen = app.screen() as AddNamCameraIPCFragment
        val name = firstEditText(screen.requireView())
        name.setText("Cam cong")
        app.tap(R.id.btn_done, 10)
        // the success shows once the camera is added and its firmware read, a second request, however slow the machine
        val success = app.activity.getString(R.string.string_add_camera_success)
        app.settleUntil(200) { shownDialogTexts().contains(success) }

        assertEquals(listOf("CAM001" to "Cam cong"), app.cloudCameras())
        assertTrue(shownDialogTexts().contains(success))
    }

    /** After the add, the firmware dialog's information link hides the version details; a second tap shows them. */
    @Test
    fun addedCamerasFirmwareDetailsAreHiddenAndShownByTheirLink() {
        app.startWithCameras()
        app.cloud.publishFirmware("M1", com.google.gson.JsonObject().apply {
            addProperty("version", "1.3.0"); addProperty("fileName", "m1-1.3.0.bin"); addProperty("description", "Sửa lỗi ghi hình"); addProperty("status", 0)
        })
        scanFromGallery("CAM001")
        app.tap(R.id.btNext, 10)
        app.tap(R.id.btn_done, 10)
        // the firmware dialog follows the success message, however slow the machine
        app.settleUntil(400) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvOpenDetail) != null }
        val dialog = ShadowDialog.getLatestDialog()
        val details = dialog.findViewById<View>(com.tuya.sdk.log.R.id.container_current)!!
        // the dialog's window is laid out here with no width, so the link is clicked, not touched
        val link = dialog.findViewById<View>(R.id.tvOpenDetail)!!
        link.performClick()
        app.settle(3)
        assertFalse(details.isShown)
        link.performClick()
        app.settle(3)
        assertTrue(details.isShown)
    }

    /** The add screens reached through a QR code picked from the gallery (the camera home's add row), up to the camera's check. */
    private fun scanFromGallery(serial: String) {
        pickQrCode(serial)
        app.settle(40)
        // the camera's check (the cloud's lookup, then the relay's ping) shows the next button, however slow the machine
        app.settleUntil(200) { app.screen() is CheckInformationCameraFragment && app.view<View>(R.id.btNext).isShown }
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE)
    }

    /** The camera home's add row, the gallery's QR code of camera [serial] picked. */
    private fun pickQrCode(serial: String) = pickPicture(qrCodePicture("VIETTEL\nM1\n$serial\nAA:BB"))

    /** The camera home's add row, the gallery's [picture] picked. */
    private fun pickPicture(picture: File) {
        app.openCameraHome()
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        app.tap(R.id.ivAddCamera, 10)
        app.touch(R.id.tvOpenGallery)
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    }

    /** A gallery picture that can't be read (its file is gone) tells the user no QR code was read. */
    @Test
    fun unreadablePictureFromTheGalleryIsReported() {
        app.startWithCameras()
        pickPicture(File.createTempFile("gone", ".png").apply { delete() })
        app.settle(10)

        assertEquals(app.activity.getString(R.string.string_error_qr_code_camera), ShadowToast.getTextOfLatestToast())
        assertTrue(app.screen().toString(), app.screen() is QRCodeCameraFragment)
    }

    /** The check's back button, tapped while it asks whether the camera is online, returns to the scan, with no error. */
    @Test
    fun leavingTheCameraCheckWhileItRunsReturnsToTheScan() {
        app.startWithCameras()
        pickQrCode("CAM001")
        app.settleUntil(200) { app.screen() is CheckInformationCameraFragment }
        val check = app.screen() as CheckInformationCameraFragment
        // the cloud found no such device: the online check has started
        waitFor("the serial's lookup") { check.viewModel.deviceByAttributesResult.value?.status == Resource.Status.SUCCESS }
        touch(check.requireView().findViewById<View>(R.id.toolbar)!!.findViewById<View>(R.id.ivLeft)!!)
        app.settle(20)

        assertTrue(app.screen().toString(), app.screen() is QRCodeCameraFragment)
        assertFalse(shownDialogTexts().contains(app.activity.getString(R.string.error_serial_no)))
    }

    /** A name that another device of the home has is refused; nothing is added. */
    @Test
    fun nameTakenInTheHomeIsRefused() {
        app.startWithCameras("CAM009" to "CAM001")
        scanFromGallery("CAM001")
        app.tap(R.id.btNext, 10)
        app.tap(R.id.btn_done, 10)

        assertEquals("Đã có camera trùng tên ở trong nhà của bạn", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("CAM009" to "CAM001"), app.cloudCameras())
    }

    /** A camera that the relay does not reach is sent to the Wi-Fi set-up first. */
    @Test
    fun offlineCameraGoesToWifiSetup() {
        app.startWithCameras()
        relay.camera("CAM001").online = false
        scanFromGallery("CAM001")
        app.tap(R.id.btNext, 10)

        assertTrue(app.screen().toString(), app.screen() is WifiRoomAddCameraFragment)
    }

    /** The dashboard a signed-in user lands on registers the user with the camera relay. */
    @Test
    fun dashboardRegistersWithTheCameraRelay() {
        app.startWithCameras()
        app.settle(20)

        assertTrue(relay.isRegistered(app.clients.preferences.getUserId()!!))
    }

    /** The camera home lists the home's cameras. */
    @Test
    fun cameraHomeListsTheCameras() {
        app.startWithCameras("CAM001" to "Cam cong", "CAM002" to "Cam bep")
        app.openCameraHome()

        val list = app.view<RecyclerView>(R.id.deviceRv)
        val names = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
        assertTrue(names.toString(), names.containsAll(listOf("Cam cong", "Cam bep")))
    }

    /** The camera home's back button (its toolbar's left one) returns to the dashboard. */
    @Test
    fun cameraHomeBackButtonReturnsToTheDashboard() {
        app.startWithCameras()
        app.openCameraHome()
        touch(app.view<View>(R.id.toolBar).findViewById<View>(R.id.ivLeft)!!)
        app.settle(10)

        assertTrue(app.screen().toString(), app.screen() is TopFragment)
        assertTrue(app.view<RecyclerView>(R.id.rvMainFeature).isShown)
    }

    /** The camera home's home popup, its manage button: the user's homes. */
    @Test
    fun cameraHomesManageButtonListsTheHomes() {
        app.startWithCameras()
        app.openCameraHome()
        val cameras = app.tabScreen() as ListCameraSupperFragment
        touch(cameras.binding!!.homeInfo.root)
        touch(cameras.popupWindow!!.contentView.findViewById<View>(R.id.btManagerHome)!!)
        app.settle(20)

        assertTrue(app.screen().toString(), app.screen() is ListHomeFragment)
        assertTrue(texts(app.screen().requireView()).contains("Nha"))
    }

    /** A home the account gained at the cloud after the dashboard loaded shows in the camera home's home popup. */
    @Test
    fun cameraHomesPopupListsAHomeAddedSinceTheDashboard() {
        app.startWithCameras()
        runBlocking { app.clients.homeRepository().addDevice(DataAddRequest(name = "Nha moi")).last() }
        app.openCameraHome()
        val cameras = app.tabScreen() as ListCameraSupperFragment
        touch(cameras.binding!!.homeInfo.root)
        app.settle(10)

        assertTrue(texts(cameras.popupWindow!!.contentView).contains("Nha moi"))
    }

    /** The camera home's app bar add opens the QR code scan that adds a camera. */
    @Test
    fun cameraHomesBarAddOpensTheScan() {
        app.startWithCameras()
        app.openCameraHome()
        touch((app.tabScreen() as ListCameraSupperFragment).binding!!.toolBar.binding.ivRight)
        app.settle(20)

        assertTrue(app.screen().toString(), app.screen() is QRCodeCameraFragment)
    }

    /** A camera tapped in the list opens its live view, which gets the stream through the relay. */
    @Test
    fun tappedCameraOpensLiveView() {
        app.startWithCameras("CAM001" to "Cam cong")
        app.openCameraHome()
        touch(app.view<RecyclerView>(R.id.deviceRv).getChildAt(0))
        app.settle(30)
        // until the relay has described the stream, however slow the machine
        app.settleUntil(200) { (app.screen() as? CameraStreamFragment)?.view?.findViewById<View>(R.id.fragment_camera_stream_pg_loading)?.isShown == false }

        assertTrue(app.screen().toString(), app.screen() is CameraStreamFragment)
        // The relay described the stream and the player shows it: the loading views are gone.
        assertFalse(app.screen().requireView().findViewById<View>(R.id.fragment_camera_stream_pg_loading)!!.isShown)
    }

    /** The live view's multi-screen button shows the cameras side by side. */
    @Test
    fun multiScreenShowsTheCamerasTogether() {
        openMultiScreen("CAM001" to "Cam cong", "CAM002" to "Cam bep")

        assertTrue(app.screen().toString(), app.screen() is MultipleLiveFragment)
        val shown = texts(app.screen().requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Cam cong", "Cam bep")))
    }

    /**
     * Three cameras in the multi-screen; its grid button pages them in a grid, where each
     * tile plays its camera's stream from the relay.
     */
    @Test
    fun multiScreenGridStreamsEachCamera() {
        openMultiScreen("CAM001" to "Cam cong", "CAM002" to "Cam bep", "CAM003" to "Cam san")
        val tiles = gridTiles(openGridPage())
        giveSurfaces(tiles.map { it.binding.cameraView })

        assertEquals(listOf("CAM001", "CAM002", "CAM003"), tiles.filter { it.mediaPlayer?.isPlaying == true && !it.binding.loading.isShown }.map { it.device.deviceSerial() })
    }

    /** A grid page left for the next page and come back to, time after time, plays each time. */
    @Test
    fun multiScreenGridPageComingBackKeepsPlaying() {
        openMultiScreen("CAM001" to "Cam cong", "CAM002" to "Cam bep", "CAM003" to "Cam san", "CAM004" to "Cam ngo", "CAM005" to "Cam vuon")
        val page = openGridPage()
        val tiles = gridTiles(page)
        giveSurfaces(tiles.map { it.binding.cameraView })
        val dots = (page.binding as TabPagerBinding).tabLayout.getChildAt(0) as ViewGroup
        repeat(4) {
            touch(dots.getChildAt(1))
            app.settle(10)
            touch(dots.getChildAt(0))
            app.settle(10)
        }

        assertEquals(listOf("CAM001", "CAM002", "CAM003", "CAM004"), tiles.filter { it.mediaPlayer?.isPlaying == true && !it.binding.tvErrorStream.isShown }.map { it.device.deviceSerial() })
    }

    /** A tile of the multi-screen's list scrolled away and back, time after time, plays each time. */
    @Test
    fun multiScreenTileScrolledBackKeepsPlaying() {
        openMultiScreen("CAM001" to "Cam cong", "CAM002" to "Cam bep", "CAM003" to "Cam san", "CAM004" to "Cam ngo")
        val list = app.screen().childFragmentManager.fragments.filterIsInstance<Vertical2LiveFragment>().single()
        giveSurfaces(list.tileList.map { it.binding.cameraView })
        repeat(4) {
            drag(list.requireView(), -500f)
            drag(list.requireView(), 500f)
        }

        val first = list.tileList.first()
        assertTrue(first.mediaPlayer?.isPlaying == true && !first.binding.tvErrorStream.isShown)
    }

    /** The live view of the first of the home's [cameras], then its multi-screen button. */
    private fun openMultiScreen(vararg cameras: Pair<String, String>) {
        app.startWithCameras(*cameras)
        app.openCameraHome()
        touch(app.view<RecyclerView>(R.id.deviceRv).getChildAt(0))
        app.settle(30)
        app.touch(R.id.btn_expand)
        app.touch(R.id.btnMultiScreen, 30)
    }

    /** The multi-screen's grid button; the page of grids it shows. */
    private fun openGridPage(): PageLiveviewFragment {
        touch(((app.screen() as MultipleLiveFragment).binding as SortHeaderBaseBinding).gridSortIcon)
        app.settle(30)
        return app.screen().childFragmentManager.fragments.filterIsInstance<PageLiveviewFragment>().single()
    }

    private fun gridTiles(page: PageLiveviewFragment) =
        page.childFragmentManager.fragments.filterIsInstance<GridLiveFragment>().single().streamItems

    /** A phone hands a TextureView its surface when it draws it on screen; Robolectric draws none. */
    private fun giveSurfaces(views: List<TextureView>) {
        views.filter { it.getGlobalVisibleRect(Rect()) }
            .forEach { it.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), it.width, it.height) }
        app.settle(60)
    }

    /** A finger drawn up (negative) or down the view by dy pixels. */
    private fun drag(view: View, dy: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        (0..10).forEach { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(down, down + step * 40L, action, x, y + dy * step / 10, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        app.settle(10)
    }

    /** The live view's settings, the quick-settings sheet's rename; a blank name is refused, a new one kept. */
    @Test
    fun cameraIsRenamedFromTheQuickSettingsSheet() {
        app.startWithCameras("CAM001" to "Cam cong")
        app.openCameraHome()
        touch(app.view<RecyclerView>(R.id.deviceRv).getChildAt(0))
        app.settle(30)
        touch(app.screen().requireView().findViewById<View>(R.id.toolbar)!!.findViewById<View>(R.id.ivRight)!!)
        app.settle(20)
        app.tap(R.id.ivOpenSettingCamera, 10)
        touch(ShadowDialog.getLatestDialog().findViewById<View>(R.id.llEditCamera)!!)
        app.settle(10)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_input)!!.setText("  ")
        touch(dialog.findViewById<View>(R.id.btnOK)!!)
        app.settle(10)
        assertTrue(dialog.isShowing && dialog.findViewById<View>(R.id.tvError)!!.isShown)
        assertEquals(listOf("CAM001" to "Cam cong"), app.cloudCameras())

        dialog.findViewById<EditText>(R.id.edt_input)!!.setText("Cam san")
        touch(dialog.findViewById<View>(R.id.btnOK)!!)
        app.settle(20)

        assertEquals(listOf("CAM001" to "Cam san"), app.cloudCameras())
    }

    private fun texts(v: android.view.View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun firstEditText(v: android.view.View): EditText = when (v) {
        is EditText -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOf { runCatching { firstEditText(v.getChildAt(it)) }.getOrNull() }
        else -> error("no field")
    }
}
