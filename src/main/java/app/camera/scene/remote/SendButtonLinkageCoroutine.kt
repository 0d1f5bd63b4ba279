/*
 * Sends one button-linkage update through the API client and reports it to the given flow
 * collector as a loading result, then either success or error.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.device.ButtonLinkage
import kotlinx.coroutines.flow.FlowCollector

class SendButtonLinkageCoroutine(private val service: EntityRepository, private val request: ButtonLinkage.Request) {
    suspend operator fun invoke(flowCollector: FlowCollector<Resource<Any>>) {
        try {
            flowCollector.emit(Resource.LoadingResult())
            val response = service.apiInterface.updateButtonLinkage(request) as ButtonLinkage.Response
            if (response.codeRes == 200) {
                flowCollector.emit(Resource.SuccessResult(Any()))
            } else {
                // A non-200 code is thrown here so that it ends in the single ErrorResult emit
                // below, as a failed cast of the response does.
                throw Exception()
            }
        } catch (e: Exception) {
            flowCollector.emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }
}
