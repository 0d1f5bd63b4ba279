/*
 * Saves the given SelroNia through SaveSelroNiaLambda on the device repository, with the producer
 * on the IO dispatcher. Each Resource is fed to SelroNiaCollector, which drives the loading flag
 * and navigation.
 */
package app.pairing

import app.camera.scene.remote.SaveSelroNiaLambda
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.AppDataViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers

suspend fun saveSelroNia(viewModel: AppDataViewModel, scene: SelroNia) {
    val repository = viewModel.deviceRepository
    val flow = CoroutineUtils.flowOn(flow(SaveSelroNiaLambda(scene, repository)), Dispatchers.IO)

    flow.collect(SelroNiaCollector(viewModel))
}
