/*
 * Picking a Wi-Fi network from the phone's scan list, as a user does it from the start: the
 * add-device screen's QR choice, the manual entry of the camera's code, the camera's check, then
 * the Wi-Fi form whose network row opens the scan list (strongest first; none while no network is
 * in range). A network picked fills the form with the password the app remembers for it, or clears
 * the one left from another.
 */
package app.pair.jobs

import android.Manifest
import android.net.wifi.WifiManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.DeviceFormBinding
import app.wifi.list.WifiListDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.ui.camera.addCamera.info_camera.CheckInformationCameraFragment
import com.jalrolix.vht.main.ui.addDevice.wifiInfo.WifiInputFragment
import local.standin.touch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowScanResult

@RunWith(RobolectricTestRunner::class)
class WifiListTest {
    private val run = PairingRun().onWifi("HomeWifi")
    private val app = run.app

    @After
    fun stop() = run.close()

    /** Taps [id] on the screen with a finger. */
    private fun tapOnScreen(id: Int) {
        Thread.sleep(550)
        val view = app.screen().requireView().findViewById<View>(id)!!
        touch(view)
        app.settle(10)
    }

    /** Add device → scan a QR code → enter the code by hand → the camera's check → next: the Wi-Fi form. */
    private fun openWifiForm(): DeviceFormBinding {
        run.start()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        run.openAddDevice()
        run.item(R.id.rvItemAddDevice, 1)
        tapOnScreen(R.id.tv_manual_input)
        tapOnScreen(R.id.add_device_btn)
        assertTrue(app.screen() is CheckInformationCameraFragment)
        tapOnScreen(R.id.btNext)
        return (app.screen() as WifiInputFragment).binding as DeviceFormBinding
    }

    /** Opens the scan list from the form's network row and taps the network named [ssid]. */
    private fun pick(form: DeviceFormBinding, ssid: String): List<String> {
        Thread.sleep(550)
        touch(form.mFooterLayout)
        app.settle(2)
        val dialog = ShadowDialog.getLatestDialog() as WifiListDialog
        val list = dialog.findViewById<RecyclerView>(R.id.wifiRv)!!
        val shown = run.texts(list)
        touch(list.findViewHolderForAdapterPosition(shown.indexOf(ssid))!!.itemView)
        app.settle(2)
        assertFalse(dialog.isShowing)
        return shown
    }

    @Test
    fun aNetworkPickedFromTheScanListFillsTheFormWithItsRememberedPassword() {
        val form = openWifiForm()
        // no network in range yet: no list opens
        Thread.sleep(550)
        touch(form.mFooterLayout)
        app.settle(2)
        assertFalse(ShadowDialog.getLatestDialog() is WifiListDialog)

        app.clients.preferences.saveWifiPassword("Nha Lan Anh 5G", "matkhau-5g")
        shadowOf(app.activity.getSystemService(WifiManager::class.java)).setScanResults(listOf(
            ShadowScanResult.newInstance("Quan ca phe", "aa:bb:cc:00:00:01", "[WPA2-PSK]", -80, 2412),
            ShadowScanResult.newInstance("Nha Lan Anh 5G", "aa:bb:cc:00:00:02", "[WPA2-PSK]", -45, 5180),
            ShadowScanResult.newInstance("HomeWifi", "aa:bb:cc:00:00:03", "[WPA2-PSK]", -60, 2437)
        ))

        assertEquals(listOf("Nha Lan Anh 5G", "HomeWifi", "Quan ca phe"), pick(form, "Nha Lan Anh 5G"))
        assertEquals("Nha Lan Anh 5G", form.mHintLabel.text.toString())
        assertEquals("matkhau-5g", form.mNameInput.text.toString())
        assertTrue(form.mEnabledCheckBox.isChecked)

        // a network without a remembered password leaves none of the other's behind
        pick(form, "Quan ca phe")
        assertEquals("Quan ca phe", form.mHintLabel.text.toString())
        assertEquals("", form.mNameInput.text.toString())
        assertFalse(form.mEnabledCheckBox.isChecked)
    }
}
