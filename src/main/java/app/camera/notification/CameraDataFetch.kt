/*
 * Emits loading, then the motion sensitivity configuration for a camera channel as success, so a
 * collector can drive a progress indicator and the data from one flow.
 */
package app.camera.notification

import app.ui.resource.Resource
import com.jalrolix.vht.core.model.camera.CameraDataResponse
import com.jalrolix.vht.device.model.camera.MotionSensitivityResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<CameraDataResponse<List<MotionSensitivityResponse>>>>.cameraDataFetch(
            repo: CameraRepository,
            deviceSerial: String,
            channelNo: Int
        )
        {
            try {
                emit(Resource.LoadingResult())
                val token = repo.rxPreferences.getToken()
                // A null token or a null response emits nothing further.
                val response = if (token == null) null else repo.apiService.getMotionSensitivityConfig(token, deviceSerial, channelNo)
                response?.also { emit(Resource.SuccessResult(it)) }
            } catch (e: Exception) {
                // An exception with a null or empty message is reported by its description so the
                // collector does not stay at loading.
                emit(Resource.ErrorResult(e.localizedMessage?.takeIf { it.isNotEmpty() } ?: e.toString()))
                e.printStackTrace()
            }
        }
