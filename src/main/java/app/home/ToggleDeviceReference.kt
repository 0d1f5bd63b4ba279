/*
 * Turns a power toggle into a sendPowerState coroutine launched in the fragment's lifecycleScope,
 * so the work is cancelled when the fragment's lifecycle is destroyed.
 */
package app.home

import androidx.lifecycle.lifecycleScope
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.homePage.HomePageFragment
import kotlinx.coroutines.launch

internal class ToggleDeviceReference(
    private val receiver: HomePageFragment
) : Function2<DeviceDataResponse, Boolean, Unit> {
    override fun invoke(device: DeviceDataResponse, isOn: Boolean) {
        receiver.lifecycleScope.launch(
            block = { sendPowerState(device, receiver, isOn) }
        )
    }
}
