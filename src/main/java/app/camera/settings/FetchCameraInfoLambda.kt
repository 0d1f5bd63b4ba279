/*
 * Serves as the body of a flow builder producing InfoCameraResponse. It emits LoadingResult, then,
 * if a token is stored, calls setSwitchStatus with the camera id plus page, pageSize and
 * sortOrder, and emits the response as SuccessResult.
 */
package app.camera.settings

import app.ui.resource.Resource
import com.jalrolix.vht.device.model.camera.InfoCameraResponse
import kotlinx.coroutines.flow.FlowCollector

class FetchCameraInfoLambda(
    private val viewModel: CameraRepository,
    private val cameraId: String,
    private val page: Int,
    private val pageSize: Int,
    private val sortOrder: Int,
) : suspend (FlowCollector<Resource<InfoCameraResponse>>) -> Unit {
    override suspend fun invoke(emitter: FlowCollector<Resource<InfoCameraResponse>>) {
        try {
            emitter.emit(Resource.LoadingResult())
            // No request is made while no token is stored
            val token = viewModel.rxPreferences.getToken()
            token?.let {
                // The three Int arguments are forwarded unchanged, and no range check is made on
                // them here.
                val response = viewModel.apiService.setSwitchStatus(token, cameraId, page, pageSize, sortOrder)
                if (response != null) {
                    emitter.emit(Resource.SuccessResult(response))
                }
            }
        } catch (e: Exception) {
            // An exception with no message is reported by its description, so the flow still ends
            // with an error state.
            if (e.message.isNullOrEmpty().not()) {
                emitter.emit(
                    Resource.ErrorResult(
                        e.localizedMessage.toString()
                    )
                )
            } else {
                emitter.emit(Resource.ErrorResult(e.toString()))
            }
            e.printStackTrace()
        }
    }
}
