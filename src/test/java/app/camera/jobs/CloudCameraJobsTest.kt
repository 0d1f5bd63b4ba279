/*
 * The cloud-camera jobs from the start: cloud cameras kept by the cloud stand-in
 * (its camera cloud and the home's devices), the screens reached by a user's taps from the
 * dashboard, the result read off the screen and from the cloud stand-in.
 */
package app.camera.jobs

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.ui.camera.addCamera.ManualAddCameraFragment
import com.jalrolix.vht.device.ui.camera.addCamera.ScanQRCodeFragment
import com.jalrolix.vht.device.ui.camera.addCamera.info_camera.CheckInformationCameraFragment
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment
import com.jalrolix.vht.main.ui.addDevice.success.AddDeviceSuccessFragment
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.user.resetDialogs
import com.jalrolix.vht.smarthome.dev.ui.main.MainActivity
import local.standin.AppRun
import local.standin.touch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CloudCameraJobsTest {

    private val app = AppRun()

    @After
    fun stop() {
        app.close()
        resetDialogs()
        (CAMERA_CLOUD_SETTINGS + "camera.scene").forEach { System.clearProperty(it) }
    }

    /** The live view on top plays the camera the device names, under the camera's name. */
    private fun assertLiveViewPlays(serial: String) {
        val screen = app.screen() as LiveViewFragment
        val device = screen.requireArguments().getSerializable("DEVICE_ITEM") as DeviceDataResponse
        assertEquals(serial, device.deviceSerial())
        assertEquals(serial, screen.cameraInfo.deviceSerial)
        assertEquals(screen.cameraInfo.channelName, app.view<TextView>(R.id.tvCameraName).text.toString())
        // the player reported the live stream: the loading overlay is gone
        assertEquals(View.GONE, app.view<View>(R.id.layoutLoading).visibility)
    }

    /** In the camera home, a cloud camera tapped (the first tap loads the cloud's camera list) opens its live view. */
    @Test
    fun tappedCloudCameraOpensLiveView() {
        app.startWithCloudCameras("BD0000001" to "Cam cong", "BD0000002" to "Cam bep")
        app.openCameraHome()
        val row = app.view<RecyclerView>(R.id.deviceRv).getChildAt(0)
        touch(row)
        app.settle(20)
        touch(row)
        app.settle(30)

        assertTrue(app.screen().toString(), app.screen() is LiveViewFragment)
        assertLiveViewPlays((app.screen().requireArguments().getSerializable("DEVICE_ITEM") as DeviceDataResponse).deviceSerial())
    }

    /** A tapped notice about a cloud camera fetches the camera cloud's token, then opens that camera's live view. */
    @Test
    fun cameraNoticeOpensLiveView() {
        app.startWithCloudCameras("BD0000001" to "Cam cong", "BD0000002" to "Cam bep")
        // the home's devices come after the sign-in, however slow the machine
        app.settleUntil(200) { app.activity.shareViewModel.deviceList.any { it.deviceSerial() == "BD0000002" } }
        val id = app.activity.shareViewModel.deviceList.first { it.deviceSerial() == "BD0000002" }.id
        app.newIntent(Intent(app.activity, MainActivity::class.java).putExtra("message", id))
        app.settle(30)

        assertLiveViewPlays("BD0000002")
    }

    /** The smart home's add button, "scan QR" facing the camera's QR code; the camera it names is added. */
    @Test
    fun cloudCameraIsAddedByItsQrCode() {
        app.startWithCloudCameras()
        System.setProperty("camera.scene", qrCodePicture("VT\rBD0000009\rABCDEF").path)
        app.openCameraScan()
        app.settle(40)
        // the camera clouds' answers, however slow the machine
        app.settleUntil(200) { app.screen() is AddDeviceSuccessFragment }

        assertTrue(app.screen().toString(), app.screen() is AddDeviceSuccessFragment)
        assertEquals(listOf("BD0000009"), app.cameraCloudSerials())
        assertEquals("camVTT", app.devicesWithSerial("BD0000009").single().deviceType)
    }

    /** "Scan QR" facing a QR code that holds no camera (a web address) tells the user so and stays on the scan. */
    @Test
    fun qrCodeOfNoCameraIsRefused() {
        app.startWithCloudCameras()
        System.setProperty("camera.scene", qrCodePicture("https://example.com").path)
        app.openCameraScan()
        app.settle(40)

        assertEquals("Không có dữ liệu, vui lòng kiểm tra lại", ShadowToast.getTextOfLatestToast())
        assertTrue(app.screen().toString(), app.screen() is ScanQRCodeFragment)
        assertEquals(emptyList<String>(), app.cameraCloudSerials())
    }

    /**
     * The smart home's add button, "scan QR", the typed-in entry; the entry's button sends the
     * serial and verification code typed there, which the camera cloud and the platform then keep
     * as a cloud camera of the user beside the two it had, and the add-device success screen
     * follows, where a suggested room (the home has none) is made and the camera put in it.
     */
    @Test
    fun cloudCameraIsAddedByHand() {
        app.startWithCloudCameras("BD0000001" to "Cam cong", "BD0000002" to "Cam bep")
        app.openManualCameraEntry("BD0000003", "QWERTY")
        assertTrue(app.screen().toString(), app.screen() is ManualAddCameraFragment)
        app.tapOnScreen(R.id.add_device_btn, 40)
        // the camera clouds' answers, however slow the machine
        app.settleUntil(200) { app.screen() is AddDeviceSuccessFragment }

        assertTrue(app.screen().toString(), app.screen() is AddDeviceSuccessFragment)
        assertEquals(listOf("BD0000001", "BD0000002", "BD0000003"), app.cameraCloudSerials().sorted())
        assertTrue(app.cameraCloudTakesCode("BD0000003", "QWERTY"))
        val device = app.devicesWithSerial("BD0000003").single()
        assertEquals("camVTT", device.deviceType)
        assertEquals(PHONE, device.userPhone)

        // the home has no rooms: the first suggested room is made and the camera put in it
        app.settleUntil(200) { app.view<RecyclerView>(R.id.rvSuggestRoom).findViewHolderForAdapterPosition(0) != null }
        touch(app.view<RecyclerView>(R.id.rvSuggestRoom).findViewHolderForAdapterPosition(0)!!.itemView)
        app.tapOnScreen(R.id.btn_done, 30)
        // the room is made, then the camera moved into it, before the screen closes, however slow the machine
        app.settleUntil(200) { app.screen() !is AddDeviceSuccessFragment }
        val room = runBlocking { app.clients.mainApi.fetchListOrganization() }.organizations.single().subOrg!!.single()
        assertEquals("Phòng khách", room.name)
        assertEquals(listOf("BD0000003"), runBlocking { app.clients.mainApi.getDevices(room.id) }.devices.map { it.deviceSerial() })
    }

    /**
     * Back from the add-device success screen returns to the camera's details, which add
     * nothing again; the camera stays in the home the camera app lists.
     */
    @Test
    fun backFromAddedCameraKeepsItOnce() {
        app.startWithCloudCameras()
        app.openManualCameraEntry()
        app.tapOnScreen(R.id.add_device_btn, 40)
        // back from the success screen, once the camera clouds have answered, however slow the machine
        app.settleUntil(200) { app.screen() is AddDeviceSuccessFragment }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle(40)

        assertTrue(app.screen().toString(), app.screen() is CheckInformationCameraFragment)
        assertEquals(1, app.devicesWithSerial("E18962341").size)
        // the camera app lists the home's devices by its id
        val home = runBlocking { app.clients.mainApi.fetchListOrganization() }.organizations.single().id
        assertEquals(listOf("E18962341"), runBlocking { app.clients.mainApi.getDevices(home) }.devices.map { it.deviceSerial() })
    }

    /** The camera cloud unreachable when the typed-in camera is verified: the dialog tells the error and nothing is added. */
    @Test
    fun cameraCloudUnreachableIsTold() {
        addWhileUnreachable("api.camera", "/")
        assertEquals(0, app.devicesWithSerial("E18962341").size)
    }

    /** The platform unreachable when the verified camera is added: the dialog tells the error, on the camera's details. */
    @Test
    fun platformUnreachableWhenAddingIsTold() {
        addWhileUnreachable("api.devices", "/api/devices")
        assertEquals(listOf("E18962341"), app.cameraCloudSerials())
    }

    /** Points [setting] at a port nothing listens on and adds the typed-in camera: the error dialog shows, on the camera's details. */
    private fun addWhileUnreachable(setting: String, path: String) {
        app.startWithCloudCameras()
        System.setProperty(setting, "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}$path")
        app.openManualCameraEntry()
        app.tapOnScreen(R.id.add_device_btn, 40)
        app.settleUntil(200) { shownDialogTexts().any { it.startsWith("Co loi xay ra") } }

        assertTrue(shownDialogTexts().toString(), shownDialogTexts().any { it.startsWith("Co loi xay ra") })
        assertTrue(app.screen().toString(), app.screen() is CheckInformationCameraFragment)
    }

    /** A camera the camera cloud keeps already (an earlier add stopped short of the platform) is refused there: the dialog tells why. */
    @Test
    fun cameraRefusedByTheCameraCloudIsTold() {
        app.startWithCloudCameras()
        runBlocking { app.cameraApi().addDevice(app.clients.preferences.getToken()!!, "E18962341", "ABCDEF") }
        app.openManualCameraEntry()
        app.tapOnScreen(R.id.add_device_btn, 40)
        app.settleUntil(200) { shownDialogTexts().contains("device already added") }

        assertTrue(shownDialogTexts().toString(), shownDialogTexts().contains("device already added"))
        assertEquals(0, app.devicesWithSerial("E18962341").size)
    }

    /** A camera that an account already keeps is not added again; the dialog names the owner's phone. */
    @Test
    fun cameraAlreadyAddedIsRefused() {
        app.startWithCloudCameras("E18962341" to "Cam cong")
        app.openManualCameraEntry()
        app.tapOnScreen(R.id.add_device_btn, 30)

        assertTrue(app.screen().toString(), app.screen() is CheckInformationCameraFragment)
        assertTrue(shownDialogTexts().toString(), shownDialogTexts().contains(app.activity.getString(R.string.camera_added, "678")))
        assertEquals(1, app.devicesWithSerial("E18962341").size)
    }
}
