/*
 * Requests a device through its gateway by running PostNamedJsonCall with both IDs and the view
 * model's repository, suspending until the flow ends.
 */
package app.settingdevice

import app.camera.scene.remote.PostNamedJsonCall
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

internal suspend fun SettingDeviceViewModel.fetchGatewayDevice(
    deviceId: String,
    gatewayId: String
) {
    // wraps the request in a flow and moves it onto the given dispatcher
    CoroutineUtils.flowOnDispatcher(
        flow(
            PostNamedJsonCall(
                gatewayId,
                detailDeviceRepository,
                deviceId,
                null
            )
        ),
        Dispatchers.IO
    ).collect {
        // Every emitted value replaces resultLiveData's value, so observers end with the last
        // result.
        resultLiveData.value = it
    }
}
