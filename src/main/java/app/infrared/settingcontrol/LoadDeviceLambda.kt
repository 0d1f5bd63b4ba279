/*
 * Deletes one device by id through the view model's deviceRepository and writes each emitted
 * Resource into deleteResult, which the screen watches to leave once the device is gone. load builds a flow around SmartHomeFetchFlow, passes it with
 * Dispatchers.IO to CoroutineUtils.withDispatcher, then collects the result with
 * DeviceStateCollector, so load suspends until that flow completes.
 */
package app.infrared.settingcontrol

import app.camera.scene.remote.SmartHomeFetchFlow
import app.hilt.tutorial.CoroutineUtils
import app.ui.resource.Resource
import retrofit2.Response as ApiResponse
import com.jalrolix.vht.main.ui.infrared.settingControl.SettingControlViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Deletes a device by id and publishes each result to the view model's delete result.
 */
class LoadDeviceLambda(
    private val viewModel: SettingControlViewModel,
    private val deviceId: String
) {
    suspend fun load() {
        val remoteSource = viewModel.deviceRepository
        val flow = flow(SmartHomeFetchFlow(remoteSource, deviceId))
        val wrappedFlow = CoroutineUtils.withDispatcher(flow, Dispatchers.IO)
        wrappedFlow.collect(DeviceStateCollector(viewModel))
    }
    
    class DeviceStateCollector(
        private val viewModel: SettingControlViewModel
    ) : FlowCollector<Resource<*>?> {
        override suspend fun emit(value: Resource<*>?) {
            // Each emission replaces the previous value; nothing is accumulated here.
            @Suppress("UNCHECKED_CAST")
            viewModel.deleteResult.value = value as Resource<ApiResponse<Unit?>>
        }
    }
}
