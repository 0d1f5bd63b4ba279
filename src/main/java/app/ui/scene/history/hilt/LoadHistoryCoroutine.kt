/*
 * Collects the scene history flow built from the view model's repository and the given orgId, and
 * mirrors each emitted resource onto the view model. Loading sets the loading flag, success clears
 * it and publishes the list, and error only clears it. load suspends until the flow completes, so
 * it must run inside a coroutine.
 */
package app.ui.scene.history.hilt

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import app.camera.scene.remote.SceneHistoryFlow
import com.jalrolix.vht.main.model.scene.HistoryScene
import com.jalrolix.vht.main.ui.smart_scene.history.HistorySceneViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class LoadHistoryCoroutine(private val viewModel: HistorySceneViewModel, private val orgId: String) {

    suspend fun load() {
        flow(SceneHistoryFlow(viewModel.sceneRepository, orgId, 1000)).collect(object :
            FlowCollector<Resource<List<HistoryScene>>> {
            override suspend fun emit(value: Resource<List<HistoryScene>>) {
                if (value.status == ResourceStatus.LOADING) {
                    viewModel.loading.value = true
                }
                if (value.status == ResourceStatus.SUCCESS) {
                    viewModel.loading.value = false
                    // A success resource must carry data. Otherwise the !! throws and collection
                    // stops.
                    viewModel.historyScenes.value = value.data!!
                }
                if (value.status == ResourceStatus.ERROR) {
                    viewModel.loading.value = false
                }
            }
        })
    }
}
