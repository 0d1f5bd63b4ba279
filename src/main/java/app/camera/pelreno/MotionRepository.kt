/*
 * Wraps the camera API's motion-detection read and write calls as flows. Each method builds a flow
 * that emits a loading result and reads the access token from preferences. It calls the API only
 * when a token exists and emits a success result for a non-null response, while exceptions become
 * an error result. Collectors therefore see loading followed by at most one success or error.
 */
package app.camera.pelreno

import network.api.CameraApi
import app.hilt.tutorial.CoroutineUtils
import app.ui.resource.Resource
import app.ui.preferences.RxPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class MotionRepository(private val apiService: CameraApi, private val rxPreferences: RxPreferences) {
    /**
     * Nothing runs until the returned flow is collected, and each collection repeats the token
     * read and the request.
     */
    suspend fun getMotionDetect(deviceSerial: String, channelNo: Int) =
        CoroutineUtils.flowOn(
            flow {
                try {
                    emit(Resource.LoadingResult())
                    val token = rxPreferences.accessToken
                    // Without a token nothing is requested and no result is emitted
                    val result = token?.let {
                        apiService.getMotionDetect(
                            accessToken = it,
                            deviceSerial = deviceSerial,
                            channelNo = channelNo
                        )
                    }
                    // A null result ends the flow with only the loading result emitted.
                    if (result != null) {
                        emit(Resource.SuccessResult(result))
                    }
                } catch (e: Exception) {
                    // The emitted text comes from localizedMessage, or from the exception itself
                    // when its message is null or empty.
                    emit(Resource.ErrorResult(if (!e.message.isNullOrEmpty()) e.localizedMessage.toString() else e.toString()))
                    e.printStackTrace()
                }
            },
            Dispatchers.IO
        )

    /**
     * Follows the same sequence as getMotionDetect and passes ids to the API unchanged.
     */
    suspend fun setMotionDetect(deviceSerial: String, channelNo: Int, ids: List<Int>) =
        CoroutineUtils.flowOn(
            flow {
                try {
                    emit(Resource.LoadingResult())
                    val token = rxPreferences.accessToken
                    val result =
                        token?.let {
                            apiService.setMotionDetect(
                                accessToken = it,
                                deviceSerial = deviceSerial,
                                channelNo = channelNo,
                                area = ids
                            )
                        }
                    if (result != null) {
                        emit(Resource.SuccessResult(result))
                    }
                } catch (e: Exception) {
                    emit(Resource.ErrorResult(if (!e.message.isNullOrEmpty()) e.localizedMessage.toString() else e.toString()))
                    e.printStackTrace()
                }
            },
            Dispatchers.IO
        )
}
