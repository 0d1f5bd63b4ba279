/*
 * Wraps one MainApi so that flows such as StructureFetchFlow can take it as a dependency, and
 * reads the assistant dataset statistics.
 */
package app.camera.scene.remote

import app.network.MainApi
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.dataset.DatasetStatisticResponse

class ApiHolder(val apiInterface: MainApi) {
    suspend fun getDatasetStatistic(): Resource<DatasetStatisticResponse> =
        try {
            Resource.SuccessResult(apiInterface.getStatisticsAssistant())
        } catch (e: Exception) {
            Resource.ErrorResult(e.toString())
        }
}
