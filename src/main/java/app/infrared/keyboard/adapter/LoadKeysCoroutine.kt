/*
 * Suspends until the device-detail flow for keyName completes, handing each emission to a new
 * LoadKeysCollector for the view model.
 */
package app.infrared.keyboard.adapter

import com.jalrolix.vht.main.ui.infrared.custom_control.CustomControlViewModel

internal suspend fun loadKeys(
    viewModel: CustomControlViewModel,
    keyName: String
) {
    viewModel.irRepository.getDeviceData(keyName).collect(LoadKeysCollector(viewModel))
}
