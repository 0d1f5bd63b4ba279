package app.pairing

import app.camera.scene.remote.FetchSecretKeyAction
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.main.ui.AppDataViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers

suspend fun loadDeviceList(viewModel: AppDataViewModel) {
    val repository = viewModel.homeRepository
    val flow = CoroutineUtils.flowOn(flow(FetchSecretKeyAction(repository, null)), Dispatchers.IO)

    flow.collect(DeviceListCollector)
}
