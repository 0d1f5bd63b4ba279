/*
 * Posts a smart scene as Gson JSON to either the schedule or the event endpoint, reporting
 * loading, then success or error, to a flow collector.
 */
package app.camera.scene.remote

import app.ui.resource.Resource.ErrorResult
import app.ui.resource.Resource.LoadingResult
import app.ui.resource.Resource
import app.ui.resource.Resource.SuccessResult
import com.google.gson.Gson
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SaveSelroNiaLambda(
    private val scene: SelroNia,
    private val service: SceneRepository
) : suspend (FlowCollector<Resource<*>>) -> Unit {
    override suspend fun invoke(flow: FlowCollector<Resource<*>>) {
        try {
            flow.emit(LoadingResult())
            val body: RequestBody
            // A schedule of only whitespace counts as blank and goes to createEvent; both branches
            // serialize the whole scene the same way.
            if (scene.schedule.isNotBlank()) {
                val gson = Gson().toJson(scene)
                body = gson.toRequestBody(null)
                service.apiInterface.createSceneSchedule(body)
            } else {
                val gson = Gson().toJson(scene)
                body = gson.toRequestBody(null)
                service.apiInterface.createScene(body)
            }


            // The API result is discarded, so success carries a fresh Any() rather than a
            // response.
            flow.emit(SuccessResult(Any()))
        } catch (e: Exception) {
            flow.emit(ErrorResult(e.toString()))
        }
    }
}
