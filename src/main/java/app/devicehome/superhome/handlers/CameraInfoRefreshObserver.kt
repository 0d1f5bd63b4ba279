/*
 * Observer that refreshes the fragment's camera info each time the device list changes.
 */
package app.devicehome.superhome.handlers

import androidx.lifecycle.Observer
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class CameraInfoRefreshObserver(private val fragment: SuperHomeFragment) : Observer<List<DeviceDataResponse>?> {
    override fun onChanged(value: List<DeviceDataResponse>?) {
        // Reads appDataModel.devices rather than the value argument, and uses an empty list when
        // it holds null.
        fragment.updateCameraInfo(fragment.appDataModel.devices.value ?: emptyList())
    }
}
