/*
 * Loads device info for one device id into the view model. run wraps FetchCameraCoroutine in a
 * cold flow, moves its work to Dispatchers.IO with flowOn, and hands each emitted Resource to
 * DeviceInfoCollector. The fetch starts only at collect, and run suspends until the flow
 * completes.
 */
package app.settingcamera.ui

import app.camera.cloud.FetchCameraCoroutine
import app.ui.resource.Resource
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoadDeviceInfoJob(
    private val viewModel: SettingCameraViewModel,
    private val deviceId: String,
) {

    suspend fun run() {
        val repo = viewModel.datasetRepository

        val fetchFlow = flow<Resource<Any?>> {
            FetchCameraCoroutine(repo, deviceId)(this)
        }

        fetchFlow
            .flowOn(Dispatchers.IO)
            .collect(DeviceInfoCollector(viewModel))
    }

    class DeviceInfoCollector(
        private val viewModel: SettingCameraViewModel
    ) : FlowCollector<Resource<Any?>> {

        override suspend fun emit(value: Resource<Any?>) {
            // postValue may be called from any thread. If several Resources arrive before the main
            // thread handles them, observers see only the last one.
            viewModel.resultLiveData.postValue(value)
        }
    }
}
