/*
 * From the start: an IPC camera that the relay doesn't reach yet is given the home Wi-Fi through
 * its own hotspot. The camera stand-in listens on 127.0.0.1, where the settings camera.ap.host and
 * camera.ap.port point; the phone is on the home Wi-Fi "NhaLanAnh" when the add screens start.
 */
package app.camera.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.addcamera.AddNamCameraIPCFragment
import com.jalrolix.vht.ipccamera.ui.addcamera.CamConnectWifiRoomLoadingFragment
import local.standin.AppRun
import local.standin.CameraHotspotStandIn
import local.standin.RelayStandIn
import local.standin.touch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class CameraHotspotTest {

    private val app = AppRun()
    private val camera = CameraHotspotStandIn(app.cloud, "CAM001")
    /** The relay answers, but the camera isn't on it yet. */
    private val relay = RelayStandIn(null).also { it.camera("CAM001").online = false }
    private val settings = mapOf("relay.host" to "127.0.0.1", "relay.port" to "${relay.port}",
        "camera.ap.host" to "127.0.0.1", "camera.ap.port" to "${camera.port}")

    @After
    fun stop() {
        app.close()
        camera.close()
        relay.close()
        settings.keys.forEach { System.clearProperty(it) }
    }

    private fun grant(vararg permissions: String) = shadowOf(app.activity.application).grantPermissions(*permissions)

    /**
     * The camera home's add button, the camera's QR code from the gallery; the relay doesn't reach
     * the camera, so the home Wi-Fi's password is typed, the camera is said to be on, and the phone
     * joins the camera's hotspot.
     */
    private fun openHotspotStep() {
        settings.forEach { (key, value) -> System.setProperty(key, value) }
        app.startWithCameras()
        val wifi = ShadowWifiInfo.newInstance()
        shadowOf(wifi).setSSID("NhaLanAnh")
        shadowOf(wifi).setSupplicantState(SupplicantState.COMPLETED)
        shadowOf(app.activity.applicationContext.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
        app.openCameraHome()
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        app.tap(R.id.btnAdd, 10)
        app.touch(R.id.tvOpenGallery)
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(qrCodePicture("VIETTEL\nM1\nCAM001\nAA:BB"))))
        // next shows once the cloud and then the relay have answered for the camera, however slow the machine
        app.settleUntil(200) { app.screen().view?.findViewById<View>(R.id.btNext)?.isShown == true }
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE)
        app.tap(R.id.btNext, 10)
        // the Wi-Fi form's shown fields: the network's name, then its password
        all(app.screen().requireView(), EditText::class.java).filter { it.isShown }[1].setText("matkhauwifi")
        app.tapOnScreen(R.id.confirmBtn)
        app.tapOnScreen(R.id.cbDeviceOn, 5)
        touch(all(app.screen().requireView(), Button::class.java).single { it.text == app.activity.getString(R.string.next) })
        app.settle(10)
        assertTrue(app.screen().toString(), app.screen() is CamConnectWifiRoomLoadingFragment)
    }

    /** The camera gets the home Wi-Fi through its hotspot, reaches the platform, and the naming step follows. */
    @Test
    fun cameraIsGivenTheHomeWifiThroughItsHotspot() {
        openHotspotStep()
        // the camera stand-in takes the Wi-Fi on its own thread, after the app's socket on IO, however slow the machine
        app.settleUntil(300) { (camera.ssid to camera.password) == ("NhaLanAnh" to "matkhauwifi") }
        assertEquals("NhaLanAnh" to "matkhauwifi", camera.ssid to camera.password)

        // the app turns Wi-Fi off and on, and waits for the phone to be back on the internet
        val connectivity = app.activity.applicationContext.getSystemService(ConnectivityManager::class.java)!!
        app.settleUntil(300) { shadowOf(connectivity).networkCallbacks.size >= 2 }
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // until the cloud's answer to the pairing check moves the screen on, however slow the machine
        app.settleUntil(200) { app.screen() is AddNamCameraIPCFragment }

        assertTrue(app.screen().toString(), app.screen() is AddNamCameraIPCFragment)
    }

    /** A camera whose hotspot doesn't answer is reported to the user; it gets no Wi-Fi. */
    @Test
    fun silentHotspotIsReported() {
        camera.close()
        openHotspotStep()
        // the failed socket (on IO) is reported, however slow the machine
        app.settleUntil(300) { app.activity.getString(R.string.string_connect_device_hotspot_error) in shownDialogTexts() }

        assertTrue(shownDialogTexts().toString(), shownDialogTexts().contains(app.activity.getString(R.string.string_connect_device_hotspot_error)))
        assertEquals(null, camera.ssid)
    }

    private fun <T : View> all(v: View, type: Class<T>): List<T> = if (type.isInstance(v)) listOf(type.cast(v))
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), type) } } ?: emptyList()
}
