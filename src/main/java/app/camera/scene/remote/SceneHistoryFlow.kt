/*
 * Emits loading, then requests scene history for the key and count and emits a success state, or
 * an error state with the exception text.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.scene.HistoryScene
import kotlinx.coroutines.flow.FlowCollector

class SceneHistoryFlow(
    private val repository: SceneRepository,
    private val key: String,
    private val count: Int
) : suspend (FlowCollector<Resource<List<HistoryScene>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<List<HistoryScene>>>) =
        try {
            collector.emit(Resource.LoadingResult())
            val response = repository.apiInterface.getHistoryScenePlan(key, count)
            // Only eventHistories is emitted.
            collector.emit(Resource.SuccessResult(response.eventHistories))
        } catch (e: Exception) {
            collector.emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
}
