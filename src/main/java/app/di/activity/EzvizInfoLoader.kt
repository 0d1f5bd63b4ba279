/*
 * Fetches Ezviz credentials using the stored user token, starts the camera list load with the
 * returned token, and keeps the credentials on the view model.
 */
package app.di.activity

import app.ui.resource.Resource
import com.jalrolix.vht.core.model.camera.InfoEzvizResponse
import com.jalrolix.vht.smarthome.dev.ui.main.MainViewModel
import kotlinx.coroutines.launch

class EzvizInfoLoader(private val viewModel: MainViewModel) {
    suspend fun load() {
        // A missing stored token is sent as an empty string.
        val result = viewModel.homeRepository.getCameraInfo(
            viewModel.rxPreferences.token.orEmpty()
        )
        when (result) {
            is Resource.SuccessResult -> {
                result.data?.let { ezvizResp ->
                    // The camera list is collected on the main thread, where its LiveData is set.
                    viewModel.uiScope.launch {
                        CameraLoader(viewModel, ezvizResp.ezviztoken).load()
                    }
                    viewModel.ezvizInfo = InfoEzvizResponse(ezvizResp.ezviztoken, ezvizResp.areaDomain)
                }
            }
            is Resource.ErrorResult -> {}
            is Resource.LoadingResult -> {}
        }
    }
}
