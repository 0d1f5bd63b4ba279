/*
 * As a suspend function, both the wait and the collection suspend the calling coroutine rather
 * than block a thread.
 */
package app.addDevice.compatible.inject

import kotlinx.coroutines.delay
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.addDevice.compatible.CompatiblePairViewModel

// Waits for the view model's delay, then forwards the repository's results to the view model
suspend fun sendDeviceData(
    viewModel: CompatiblePairViewModel,
    currentDeviceId: String,
    data: DeviceDataResponse
) {
    delay(viewModel.pollDelay)

    // The id gets "ap" appended, so "cam01" is sent as "cam01ap"; collect returns only once the
    // flow completes.
    viewModel.addDeviceRepository.sendDeviceToken(currentDeviceId + "ap", data)
        .collect(ViewModelDataCollector(viewModel))
}
