/*
 * Lists datasets through the holder's API and emits loading, then the response or an error, into
 * the collector it is invoked on.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.dataset.ListDataSetResponse
import kotlinx.coroutines.flow.FlowCollector

class DatasetListFlow (private val source:ApiHolder) {

    suspend operator fun FlowCollector<Resource<ListDataSetResponse>>.invoke() {
        try {
            emit(Resource.LoadingResult())
            val respose = source.apiInterface.getListAssistant()
            emit(Resource.SuccessResult(respose))
        }catch (e:Exception){
            emit(Resource.ErrorResult(e.toString()))
        }
    }

}
