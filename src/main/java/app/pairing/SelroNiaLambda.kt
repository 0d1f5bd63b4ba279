package app.pairing

import app.camera.scene.remote.SaveSelroNiaLambda
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.AppDataViewModel
import p0.a.n2.k
import p0.a.r0_2

suspend fun saveSelroNia(viewModel: AppDataViewModel, scene: SelroNia) {
    val repository = viewModel.deviceRepository
    val flow = CoroutineUtils.flowOn(k(SaveSelroNiaLambda(scene, repository, null)), r0_2.b_3)

    flow.a(SelroNiaCollector(viewModel))
}
