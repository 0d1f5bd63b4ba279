/*
 * Loads the time zone list as a flow of Resource values: loading first, then the response, or an
 * error for an exception.
 */
package app.camera.settings

import app.ui.resource.Resource
import com.jalrolix.vht.device.model.camera.TimeZoneDataResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TimeZoneLoader(
    private val repository: CameraRepository,
) {
    fun load(): Flow<Resource<TimeZoneDataResponse>> = flow {
        try {
            emit(Resource.LoadingResult())
            val data: TimeZoneDataResponse =
                repository.apiService.getTimezoneList("ENGLISH")
            emit(Resource.SuccessResult(data))
        } catch (exception: Exception) {
            val message = exception.localizedMessage
            emit(Resource.ErrorResult(if (message.isNullOrEmpty()) exception.toString() else message))
            exception.printStackTrace()
        }
    }
}
