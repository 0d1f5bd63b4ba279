/*
 * Lists sharing cameras by sending a sharing request to the smart-home API, emitting loading first
 * and then either the response as success or the exception text as an error.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.SharingCameraRequest
import kotlinx.coroutines.flow.FlowCollector

class SceneDefaultAdapter(private val smartHomeRepository: SmartHomeRepository) {

    suspend operator fun invoke(collect: FlowCollector<Resource<*>>) {
        try {
            collect.emit(Resource.LoadingResult())
            // The request keeps its constructor defaults, since no fields are set before it is
            // sent.
            val requestSharing= SharingCameraRequest()
            val response = smartHomeRepository.smartHomeAPI.getListShareByMe(requestSharing)
            collect.emit(Resource.SuccessResult(data = response))

        } catch (e: Exception) {
            collect.emit(Resource.ErrorResult(message = e.toString()))
            e.printStackTrace()
        }
    }
}
