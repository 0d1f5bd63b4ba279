/*
 * Coroutine body that renames a device: it runs PostNamedJsonCall with the new name, the view
 * model's repository and the device id, and writes each emitted Resource into resultLiveData.
 */
package app.settingdevice

import app.camera.scene.remote.PostNamedJsonCall
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class GatewayDeviceFetcher(
    private val viewModel: SettingDeviceViewModel,
    private val deviceId: String,
    private val name: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // wraps the request in a flow and moves it onto the given dispatcher
        CoroutineUtils.flowOnDispatcher(
            flow(PostNamedJsonCall(name, viewModel.detailDeviceRepository, deviceId)),
            Dispatchers.IO
        ).collect {
            // Every emitted value replaces resultLiveData's value, so observers end with the last
            // result.
            viewModel.resultLiveData.value = it
        }
    }
}
