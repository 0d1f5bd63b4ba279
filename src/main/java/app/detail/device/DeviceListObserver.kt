/*
 * Applies the latest device list to the detail screen. It picks the entry whose id matches the
 * fragment's current device, replaces the fragment's device with it, and repaints status, battery, connection
 * state and icon; a list without that id changes nothing. statusItems is rebuilt from the device
 * type, and if any key was added, the view model loads that device's history.
 */
package app.detail.device

import android.view.View
import androidx.lifecycle.Observer
import app.ui.binding3.DeviceDetailBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment

class DeviceListObserver(
    private val fragment: DetailDeviceFragment
) : Observer<List<DeviceDataResponse>> {

    override fun onChanged(res: List<DeviceDataResponse>) {
        val updatedItem = res.find { it.id == fragment.device.id }

        updatedItem?.let {
            fragment.device = it
            // Cleared first so keys from an earlier emission do not pile up; each call rebuilds
            // the list.
            fragment.statusItems.clear()

            val binding = fragment.binding as DeviceDetailBinding

            binding.ivStatus.setImageResource(it.statusIconResource(fragment.requireContext()))
            binding.tvStatus.text = it.statusLabel(fragment.requireContext())
            // For example, a battery of 80 shows "80% pin".
            binding.tvBattery.text = "${it.battery}% pin"
            binding.ivBattery.setImageResource(it.iconBattery)

            // Types not listed here add no status key, so no subscription follows for them.
            when (it.deviceType) {
                "mcs" -> {
                    fragment.statusItems.add("status_door")
                }

                "3" -> {
                    fragment.statusItems.add("status_door")
                }

                "4" -> {
                    if (fragment.device.lux.isNotBlank()) {
                        binding.tvLux.text = fragment.device.lux
                    }

                    // The deviceInfo lux is checked second, so when both values are non-blank it
                    // is the one shown.
                    if (fragment.device.deviceInfo.lux.isNotBlank()) {
                        binding.tvLux.text = fragment.device.deviceInfo.lux
                    }

                    fragment.statusItems.add("status_motion")
                }

                "5" -> {
                    binding.rvChart.visibility = View.VISIBLE
                    binding.rvListHistory.visibility = View.GONE
                    binding.tvHistory.visibility = View.GONE

                    fragment.statusItems.add("humidity")
                    fragment.statusItems.add("temperature")
                }

                "6" -> {
                    fragment.statusItems.add("status_smoke")
                }
            }

            // fragment.device is already the new entry here, so this reads the fresh online
            // flag.
            if (fragment.device.isOnline()) {
                binding.ivConnectStatus.isActivated = true
                binding.tvConnectStatus.text = fragment.getString(R.string.connecting)
            } else {
                binding.ivConnectStatus.isActivated = false
                binding.tvConnectStatus.text = fragment.getString(R.string.lost_connection)
            }

            binding.ivIcon.setImageResource(it.icon)

            if (fragment.statusItems.isNotEmpty()) {
                fragment.detailDeviceViewModel.loadDeviceDetail(fragment.device.id)
            }
        }
    }
}
