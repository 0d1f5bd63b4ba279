/*
 * Lists cameras for cameraId through cameraApi and emits success, or the exception text on
 * failure, to a flow collector.
 */
package app.camera.scene.remote

import app.ui.resource.Resource.ErrorResult
import core.smart.home.main.di.Endpoints
import app.ui.resource.Resource
import app.ui.resource.Resource.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

class FetchCameraInfoLambda (private val repository : HomeRepository, private val cameraId : String) {
    suspend fun invoke(flow : FlowCollector<Resource<*>>) {
          try {
                // No LoadingResult comes before this call, so the first value emitted is either
                // the success or the exception's error.
                val response = repository.cameraAPI.getListCameraThing(Endpoints.get("camera.list"), cameraId, 0, 50)
                flow.emit(SuccessResult(response))
                return
          } catch (e: Exception) {
                flow.emit(ErrorResult(e.toString()))
          }
          // Emitted last after failure
          flow.emit(ErrorResult(""))
    }

}
