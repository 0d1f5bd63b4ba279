/*
 * Fetches dataset statistics through the holder's API, emitting loading first, then the response
 * or an error.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.dataset.DatasetStatisticResponse
import kotlinx.coroutines.flow.FlowCollector

class DatasetStatisticFlow (private val source:ApiHolder) {

    suspend operator fun FlowCollector<Resource<DatasetStatisticResponse?>>.invoke() {
        try {
            emit(Resource.LoadingResult())
            val respose = source.apiInterface.getStatisticsAssistant()
            emit(Resource.SuccessResult(respose))
        }catch (e:Exception){
            // toString includes the exception class name, so every failure yields non-empty error
            // text.
            emit(Resource.ErrorResult(e.toString()))
        }
    }
}
