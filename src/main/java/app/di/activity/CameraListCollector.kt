/*
 * Takes camera fetch results and copies a successful camera list into both the view model field
 * and its LiveData.
 */
package app.di.activity

import app.ui.resource.Resource
import com.jalrolix.vht.core.model.camera.CameraInfoResponse
import com.jalrolix.vht.smarthome.dev.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

class CameraListCollector(
    private val viewModel: MainViewModel
) : FlowCollector<Resource<*>> {
    override suspend fun emit(result: Resource<*>) {
        when (result) {
            is Resource.SuccessResult -> {
                // A null at either data level leaves the view model unchanged, as do error and
                // loading results.
                (result.data as CameraInfoResponse?)?.data?.let { cameras ->
                    viewModel.cameras = cameras
                    // LiveData.value may only be set on the main thread, so collection must run
                    // there.
                    viewModel.camerasLiveData.value = cameras
                }
            }
            is Resource.ErrorResult -> { }
            is Resource.LoadingResult -> { }
        }
    }
}
