/*
 * Runs SendAttributeCoroutine on the view model's home repository, with the producer on the IO
 * dispatcher, and collects through DeviceListCollector, so every result is discarded.
 */
package app.pairing

import app.camera.scene.remote.SendAttributeCoroutine
import app.hilt.tutorial.CoroutineUtils
import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.AppDataViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers

suspend fun loadDeviceList(viewModel: AppDataViewModel) {
    val repository = viewModel.homeRepository
    val flow = CoroutineUtils.flowOn(flow<Resource<*>> { SendAttributeCoroutine(repository).invoke(this) }, Dispatchers.IO)

    flow.collect(DeviceListCollector)
}
