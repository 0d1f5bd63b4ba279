/*
 * Emits LoadingResult, then either SuccessResult holding the activeSceneSchedule reply or ErrorResult.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.scene.EventResponse
import kotlinx.coroutines.flow.flow

fun fetchEvent(remote: SceneRepository, eventId: String) = flow {
    emit(Resource.LoadingResult())
    try {
        val response: EventResponse = remote.apiInterface.activeSceneSchedule(eventId)
        emit(Resource.SuccessResult(response))
    } catch (e: Exception) {
        // Exceptions end the flow normally, with their text as the message.
        emit(Resource.ErrorResult(e.toString()))
        e.printStackTrace()
    }
}
