/*
 * Receives device data, stores it in the fragment's shared view model, then restores device
 * navigation.
 */
package app.devicesetup

import androidx.lifecycle.Observer
import com.jalrolix.vht.device.ui.camera.addCamera.setup_wifi.SetupWifiCameraFragment
import com.jalrolix.vht.main.model.home.DeviceDataResponse

internal class DeviceDataObserver(private val fragment: SetupWifiCameraFragment) : Observer<Any?> {

    override fun onChanged(deviceResponse: Any?) {
        // The cast throws on null or on any other type.
        deviceResponse as DeviceDataResponse
        // An empty id stores nothing and leaves navigation unchanged.
        if (deviceResponse.id.isNotEmpty()) {
            fragment.shareViewModel.setDevice(deviceResponse)
            fragment.deviceNavigation.onRestore(null)
        }
    }
}
