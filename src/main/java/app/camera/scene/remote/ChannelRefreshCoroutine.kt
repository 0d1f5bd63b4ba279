/*
 * Loads the scene list from the URL given at construction, through the scene repository's main API, and
 * emits loading, then either the response as success or the exception text as an error.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class ChannelRefreshCoroutine(private val viewModel: SceneRepository, private val url: String) {

    suspend operator fun invoke(collect: FlowCollector<Resource<*>>) {
        try {
            collect.emit(Resource.LoadingResult())
            val response = viewModel.apiInterface.getListScenes(url)
            collect.emit(Resource.SuccessResult(data = response))
        } catch (e: Exception) {
            collect.emit(Resource.ErrorResult(message = e.toString()))
            e.printStackTrace()
        }
    }
}
