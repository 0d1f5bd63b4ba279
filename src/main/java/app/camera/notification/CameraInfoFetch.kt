/*
 * Emits a loading state, then fetches the defence plan for one camera channel using the stored
 * token and emits it as success. An exception becomes an error state.
 */
package app.camera.notification

import app.ui.resource.Resource
import com.jalrolix.vht.device.model.camera.InfoCameraResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<InfoCameraResponse>>.cameraInfoFetch(
            repo: CameraRepository,
            deviceSerial: String,
            channelNo: Int
        )
        {
            try {
                emit(Resource.LoadingResult())
                val token = repo.rxPreferences.getToken()
                // A missing token skips the request, so the collector sees only the loading state.
                val response = if (token == null) null else repo.apiService.getDefencePlan(token, deviceSerial, channelNo)
                response?.also { emit(Resource.SuccessResult(it)) }
            } catch (e: Exception) {
                // An exception with a null or empty message is reported by its description so the
                // collector does not stay at loading.
                emit(Resource.ErrorResult(e.localizedMessage?.takeIf { it.isNotEmpty() } ?: e.toString()))
                e.printStackTrace()
            }
        }
