/*
 * Forwards a device selection to the fragment's onSelectDevice, the same target that
 * DeviceSelectReference calls.
 */
package app.home

import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.homePage.HomePageFragment

internal class GridDeviceSelectReference(
    private val receiver: HomePageFragment
) : Function1<DeviceDataResponse, Unit> {
    override fun invoke(device: DeviceDataResponse) {
        receiver.onSelectDevice(device)
    }
}
