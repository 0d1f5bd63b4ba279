/*
 * Loads the camera list for one Ezviz token and passes every fetch result to CameraListCollector,
 * which updates the view model.
 */
package app.di.activity

import app.camera.scene.remote.FetchCameraInfoLambda
import app.ui.resource.Resource
import com.jalrolix.vht.smarthome.dev.ui.main.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CameraLoader(
    private val viewModel: MainViewModel,
    private val ezvizToken: String
) {
    suspend fun load() {
        // flowOn moves only the fetch onto IO, while the collector runs in the caller's coroutine
        // context.
        flow<Resource<*>> { FetchCameraInfoLambda(viewModel.homeRepository, ezvizToken).invoke(this) }
            .flowOn(Dispatchers.IO)
            .collect(CameraListCollector(viewModel))
    }
}
