/*
 * Keeps only the devices whose id appears in the "deviceid" argument, shows how many matched and
 * hands those devices to the result adapter.
 */
package app.addsensor.result

import androidx.lifecycle.Observer
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.addSensor.result.ResultSensorFragment

class ResultDeviceObserver(
    private val fragment: ResultSensorFragment,
): Observer<Any?> {

    override fun onChanged(newDeviceList: Any?) {

        @Suppress("UNCHECKED_CAST")
        val allDevices = newDeviceList as List<DeviceDataResponse>

        val relatedDevice = allDevices.filter {
            // The argument list is read again for every device. A missing "deviceid" entry gives
            // an empty list, so nothing matches and the count shows zero.
            device -> (fragment.requireArguments().getStringArrayList("deviceid")?.toList() ?: listOf()).contains(device.id)
        }

        fragment.binding.tvDeviceCount.text = fragment.getString(R.string.count_pair_sensor, relatedDevice.size)
        fragment.resultAdapter.submitList(relatedDevice)
    }
}
