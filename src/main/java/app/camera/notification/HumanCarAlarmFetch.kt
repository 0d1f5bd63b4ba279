/*
 * Reads the "Alarm_DetectHumanCar" key value for one camera channel and emits it through the flow
 * as loading, then success, using the same pattern as the other fetches here.
 */
package app.camera.notification

import app.ui.resource.Resource
import com.jalrolix.vht.device.model.camera.InfoCameraResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<InfoCameraResponse>>.humanCarAlarmFetch(
            repo: CameraRepository,
            deviceSerial: String,
            channelNo: Int
        )
        {
            try {
                emit(Resource.LoadingResult())
                val token = repo.rxPreferences.getToken()
                // Unlike the other fetches, the token is the third argument here. With no token,
                // nothing follows the loading state.
                val response = if (token == null) null else repo.apiService.getKeyValue(deviceSerial, channelNo, token, "Alarm_DetectHumanCar")
                response?.also { emit(Resource.SuccessResult(it)) }
            } catch (e: Exception) {
                // An exception with a null or empty message is reported by its description so the
                // collector does not stay at loading.
                emit(Resource.ErrorResult(e.localizedMessage?.takeIf { it.isNotEmpty() } ?: e.toString()))
                e.printStackTrace()
            }
        }
