/*
 * Fetches a secret key from the main API, stores it when present, and emits loading, then success
 * or error, to the collector.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class SendAttributeCoroutine(private val repository: HomeRepository) {

    suspend operator fun invoke(collect: FlowCollector<Resource<*>>) {
        try {
            collect.emit(Resource.LoadingResult())
            val response = repository.smartHomeAPI.getSecretKey()

            // With null data nothing is saved, but success is still emitted with the whole
            // response.
            response.data?.let {
                repository.rxPreferences.saveSecretKey(it.secretKey)
            }
            collect.emit(Resource.SuccessResult(data = response))

        } catch (e: Exception) {
            collect.emit(Resource.ErrorResult(message = e.toString()))
            e.printStackTrace()
        }
    }
}
