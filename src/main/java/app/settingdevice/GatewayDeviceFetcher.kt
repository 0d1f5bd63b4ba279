/*
 * Requests a device through its gateway by running PostNamedJsonCall with both IDs and the view
 * model's repository, suspending until the flow ends.
 */
package app.settingdevice

import app.camera.scene.remote.PostNamedJsonCall
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceViewModel
import kotlinx.coroutines.flow.collect

internal suspend fun SettingDeviceViewModel.fetchGatewayDevice(
    deviceId: String,
    gatewayId: String
) {
    // wraps the request in a flow and moves it onto the given dispatcher
    CoroutineUtils.flowOnDispatcher(
        p0.a.n2.k(
            PostNamedJsonCall(
                gatewayId,
                detailDeviceRepository,
                deviceId,
                null
            )
        ),
        p0.a.r0_2.b_3
    ).collect {
        // Every emitted value replaces resultLiveData's value, so observers end with the last
        // result.
        resultLiveData.value = it
    }
}
