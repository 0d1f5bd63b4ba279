/*
 * Keeps the smart lock detail screen in step with the shared device list. Each update is searched
 * for the device whose id matches the fragment's deviceid argument. A match becomes the fragment's
 * device and sets the status label and background, the toolbar title and the battery text.
 */
package app.smartlock

import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.detail_device.smart_lock.SmartLockFragment
import androidx.lifecycle.Observer
import app.common.util.newBuilderWithString

internal class SmartLockDevicesObserver(private val fragment: SmartLockFragment) :
    Observer<List<DeviceDataResponse>> {

    override fun onChanged(deviceList: List<DeviceDataResponse>) {
        // The argument is read for every element, and a missing deviceid is read as an empty
        // string; when nothing matches, the screen is left as it was.
        deviceList.find {
            it.id == fragment.requireArguments().getString("deviceid", "")
        }?.let { device ->
            fragment.device = device
            // Only open and close clear every pending callback and message on the main handler;
            // locking and unlocking leave them queued.
            if (device.statusLock in listOf("open", "close")) {
                fragment.mainHandler.removeCallbacksAndMessages(null)
            }
            when (device.statusLock) {
                "open" -> {
                    fragment.binding.statusText.text = "Khóa đang mở"
                    fragment.binding.statusText.setBackgroundResource(R.drawable.bg_status_door_open)
                }
                "close" -> {
                    fragment.binding.statusText.text = "Khóa đang đóng"
                    fragment.binding.statusText.setBackgroundResource(R.drawable.bg_status_door_close)
                }
                "locking" -> {
                    fragment.binding.statusText.text = "Đang khóa"
                    fragment.binding.statusText.setBackgroundResource(R.drawable.bg_status_door_waiting)
                }
                "unlocking" -> {
                    fragment.binding.statusText.text = "Đang mở khóa"
                    fragment.binding.statusText.setBackgroundResource(R.drawable.bg_status_door_waiting)
                }
                else -> {}
            }

            fragment.binding.toolbar.setStringTitle(device.name)
            // For a battery value of 80 this gives Battery: 80%.
            fragment.binding.tvBattery.text = newBuilderWithString("Battery: ")
                .append(device.battery)
                .append('%')
                .toString()
        }
    }
}
