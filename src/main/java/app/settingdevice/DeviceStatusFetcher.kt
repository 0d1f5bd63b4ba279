/*
 * Deletes a device by running a FetchNameOperation (the API's deleteDevice) with the view model's
 * repository, and publishes each emitted value to actionResult.
 */
package app.settingdevice

import app.camera.scene.remote.FetchNameOperation
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

internal suspend fun SettingDeviceViewModel.removeDevice(deviceId: String) {
    // wraps the request in a flow and moves it onto the given dispatcher
    CoroutineUtils.flowOnDispatcher(
        flow(FetchNameOperation(detailDeviceRepository, deviceId)),
        Dispatchers.IO
    )
        .collect {
            // Each emission replaces the previous value, so observers are left with the latest
            // result.
            actionResult.value = it
        }
}
