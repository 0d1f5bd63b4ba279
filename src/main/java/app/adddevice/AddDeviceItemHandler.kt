/*
 * Sends a tapped add-device item to a screen chosen by its idItem, and ignores the tap while the
 * fragment reports it is throttled.
 */
package app.adddevice

import android.os.Bundle

import com.jalrolix.vht.main.model.device.AddDeviceItem
import com.jalrolix.vht.main.ui.addDevice.AddDeviceFragment

class AddDeviceItemHandler(
    private val fragment: AddDeviceFragment
) : (AddDeviceItem) -> Unit {

    override fun invoke(item: AddDeviceItem) {
        if (!fragment.isThrottled()) {
            with(fragment) {
                // Ids 2, 5 and 0 pass the id itself under PARAM_PAIR_MODE. Id 2 opens pairing
                // mode, while 5 and 0 open device pairing. Id 3 opens device setup with no
                // arguments. Any other id does nothing.
                when (item.idItem) {
                    2 -> {
                        val bundle = Bundle().apply {
                            putInt("PARAM_PAIR_MODE", item.idItem)
                        }
                        appNavigation.openPairingMode(bundle)
                    }
                    3 -> {
                        appNavigation.openDeviceSetup(null)
                    }
                    1 -> {
                        // Camera scanning opens only from the permission callback, after the
                        // CAMERA permission has been granted.
                        requestPermission("android.permission.CAMERA", AddDevicePermissionCallback(this))
                    }
                    5, 0 -> {
                        val bundle = Bundle().apply {
                            putInt("PARAM_PAIR_MODE", item.idItem)
                        }
                        appNavigation.openDevicePairing(bundle)
                    }
                }
            }
        }
    }
}
