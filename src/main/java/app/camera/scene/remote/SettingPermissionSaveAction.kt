/*
 * Requests the default smart-scene payload from Endpoints' content.scenes.default through the scene repository's device
 * API, and emits loading, then either the response as success or the exception text as an error.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import core.smart.home.main.di.Endpoints
import kotlinx.coroutines.flow.FlowCollector

class SettingPermissionSaveAction(private val viewModel: SceneRepository) {

    suspend operator fun invoke(collect: FlowCollector<Resource<*>>) {
        try {
            collect.emit(Resource.LoadingResult())
            val response = viewModel.deviceApiInterface.getSelroNiaDefault(Endpoints.get("content.scenes.default"))
            collect.emit(Resource.SuccessResult(data = response))
        } catch (e: Exception) {
            collect.emit(Resource.ErrorResult(message = e.toString()))
        }
    }
}
