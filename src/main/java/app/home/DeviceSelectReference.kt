/*
 * Adapts a one-argument device callback to the fragment's onSelectDevice and passes the device
 * through unchanged.
 */
package app.home

import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.homePage.HomePageFragment

internal class DeviceSelectReference(
    private val receiver: HomePageFragment
) : Function1<DeviceDataResponse, Unit> {
    override fun invoke(device: DeviceDataResponse) {
        receiver.onSelectDevice(device)
    }
}
