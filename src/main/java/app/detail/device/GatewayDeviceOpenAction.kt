/*
 * Opens the right screen when a device in the gateway list is chosen. Unless the fragment is
 * throttled, it bundles the device as DEVICE_ITEM plus its id as deviceid and routes by
 * deviceType. Type 11 goes to the gateway screen, 14 to the sensor screen, and 12, 15, 16, 18, 19,
 * kg and pc to the control screen. Anything else goes to the generic device detail.
 */
package app.detail.device

import android.os.Bundle
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.detailHome.GateWayDeviceFragment

class GatewayDeviceOpenAction(
    private val gatewayFragment: GateWayDeviceFragment
) : (Int, DeviceDataResponse) -> Unit {
    override fun invoke(p1: Int, response: DeviceDataResponse) {
        gatewayFragment
            .takeIf { !it.isThrottled() }
            ?.run {
                Bundle().apply {
                    putSerializable("DEVICE_ITEM", response)
                    putString("deviceid", response.id)
                }.let {
                    when (response.deviceType) {

                        "11" -> mainNavigation.openGatewayDevice(it)
                        "12" -> mainNavigation.openControlDevice(it)
                        "14" -> mainNavigation.openSensorDevice(it)
                        "15" -> mainNavigation.openControlDevice(it)
                        "16" -> mainNavigation.openControlDevice(it)
                        "18" -> mainNavigation.openControlDevice(it)
                        "19" -> mainNavigation.openControlDevice(it)
                        "kg" -> mainNavigation.openControlDevice(it)
                        "pc" -> mainNavigation.openControlDevice(it)
                        else -> mainNavigation.openDeviceDetail(it)

                    }
                }
            }
    }
}
