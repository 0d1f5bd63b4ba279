package app.pairing

import app.camera.scene.remote.FetchSecretKeyAction
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.main.ui.AppDataViewModel
import p0.a.n2.k
import p0.a.r0_2

suspend fun loadDeviceList(viewModel: AppDataViewModel) {
    val repository = viewModel.homeRepository
    val flow = CoroutineUtils.flowOn(k(FetchSecretKeyAction(repository, null)), r0_2.b_3)

    flow.a(DeviceListCollector)
}
