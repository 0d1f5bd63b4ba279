/*
 * Reacts to each new device list by pushing it into the shared view model and refreshing the empty
 * state and camera info. It then updates the count labels and, when an MQTT client exists,
 * collects device ids through it.
 */
package app.devicehome.superhome.handlers

import androidx.lifecycle.Observer
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class DeviceListObserver(val fragment: SuperHomeFragment) : Observer<List<DeviceDataResponse>> {

    override fun onChanged(list: List<DeviceDataResponse>) {
        with(fragment) {
            shareViewModel.setDeviceList(list)
            updateEmptyState()
            updateCameraInfo(list)

            // Only camera devices are counted for the home info panel
            val cameraList = list.filter { item ->
                val type = item.deviceType
                type == "cam" || type == "camIpc" || type == "camVTT"
            }

            binding.tvQuantityRoomDevice.text = getString(R.string.quantity_room_device, list.size)
            binding.tvQuantityRoomDevice2.text = getString(R.string.quantity_room_device, list.size)
            // Both room labels show the full count and the camera label shows the filtered one:
            // five devices with two of type cam give 5, 5 and 2.
            binding.homeInfo.secondText.text = getString(R.string.quantity_room_device, cameraList.size)

            val client = shareViewModel.mqttClient
            // Without an MQTT client the id collection is skipped, but the labels above are still
            // updated.
            if (client != null) {
                collectDeviceIds(client, list)
            }
        }
    }
}
