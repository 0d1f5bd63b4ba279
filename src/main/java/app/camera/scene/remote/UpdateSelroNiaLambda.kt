/*
 * Saves a smart scene by posting it as JSON, reporting LoadingResult and then one success or
 * error.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.google.gson.Gson
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

fun updateSelroNia(selroNia: SelroNia, remote: SceneRepository) = flow {
    emit(Resource.LoadingResult())
    try {
        // A non-blank schedule picks the schedule endpoint; a blank or whitespace-only one picks
        // the event endpoint, both keyed by the scene id.
        if (selroNia.schedule.isNotBlank()) {
            remote.apiInterface.updateSceneSchedule(selroNia.id, Gson().toJson(selroNia).toRequestBody())
        } else {
            remote.apiInterface.updateScene(selroNia.id, Gson().toJson(selroNia).toRequestBody())
        }
        emit(Resource.SuccessResult(Any()))
    } catch (e: Exception) {
        emit(Resource.ErrorResult(e.toString()))
    }
}
