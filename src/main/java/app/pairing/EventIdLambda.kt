/*
 * Fetches by the given event id through FetchByKeyFlow on the device repository, with the producer
 * on the IO dispatcher. Each emitted Resource goes to EventIdCollector for loading and navigation
 * state.
 */
package app.pairing

import app.camera.scene.remote.FetchByKeyFlow
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.main.ui.AppDataViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers

suspend fun loadEventId(viewModel: AppDataViewModel, eventId: String) {
    val repository = viewModel.deviceRepository
    val flow = CoroutineUtils.flowOn(flow(FetchByKeyFlow(repository, eventId)), Dispatchers.IO)

    flow.collect(EventIdCollector(viewModel))
}
