package app.pairing

import app.camera.scene.remote.FetchByKeyFlow
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.main.ui.AppDataViewModel
import p0.a.n2.k
import p0.a.r0_2

suspend fun loadEventId(viewModel: AppDataViewModel, eventId: String) {
    val repository = viewModel.deviceRepository
    val flow = CoroutineUtils.flowOn(k(FetchByKeyFlow(repository, eventId, null)), r0_2.b_3)

    flow.a(EventIdCollector(viewModel))
}
