/*
 * Wraps two camera API calls in flows of Resource values. Each flow emits a loading result first,
 * then reads the stored token, calls the API with it and emits the response as a success result.
 * Exceptions are caught inside the flow and emitted as an error result, carrying the exception's
 * description when it has no message, and the stack trace is always printed. Each flow is handed to withDispatcher
 * together with Dispatchers.IO. The camera setting screens' other calls (device info, camera list,
 * time zones, switches, encryption code, camera info) are flows over the request classes of this
 * package.
 */
package app.camera.settings

import kotlinx.coroutines.flow.flowOn
import app.ui.preferences.RxPreferences
import app.ui.resource.Resource
import com.jalrolix.vht.core.model.camera.CameraDataResponse
import com.jalrolix.vht.device.model.camera.CapabilityResponse
import com.jalrolix.vht.device.model.camera.StatusCameraResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import network.api.CameraApi

class CameraRepository(
    val rxPreferences: RxPreferences,
    val apiService: CameraApi,
) {

    fun fetchCapabilities(deviceSerial: String, channel: Int) = flow<Resource<CameraDataResponse<CapabilityResponse>>> {
            try {
                emit(Resource.LoadingResult())
                var data: CameraDataResponse<CapabilityResponse>? = null
                // With no stored token the API is never called and data stays null, so the flow
                // ends after only the loading result.
                rxPreferences.token()?.let {
                    // Here the token comes first, before the serial and the channel.
                    data = apiService.getDeviceCapacity(
                        it,
                        deviceSerial,
                        channel
                    )
                }

                data?.let { emit(Resource.SuccessResult(it)) }
            } catch (exception: Exception) {
                if (!exception.message.isNullOrEmpty()) {
                    emit(Resource.ErrorResult(exception.localizedMessage.toString()))
                } else {
                    emit(Resource.ErrorResult(exception.toString()))
                }
                exception.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)

    fun fetchStatus(
        deviceSerial: String
    ) = flow<Resource<StatusCameraResponse>> {
            try {
                emit(Resource.LoadingResult())
                var data: StatusCameraResponse? = null
                rxPreferences.token()?.let {
                    // The argument order differs from getDeviceCapacity: the serial comes first,
                    // then the token.
                    data = apiService.getSwitchStatusList(
                        deviceSerial,
                        it
                    )
                }

                data?.let { emit(Resource.SuccessResult(it)) }
            } catch (exception: Exception) {
                if (!exception.message.isNullOrEmpty()) {
                    emit(Resource.ErrorResult(exception.localizedMessage.toString()))
                } else {
                    emit(Resource.ErrorResult(exception.toString()))
                }
                exception.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)

    fun fetchDeviceInfo(deviceSerial: String) = flow(FetchTimeZoneLambda(this, deviceSerial))

    fun fetchCameraData(deviceSerial: String) = flow(FetchCameraDataLambda(this, deviceSerial))

    fun fetchTimeZoneList() = TimeZoneLoader(this).load()

    fun getCameraInfo(deviceSerial: String) = flow(GetCameraInfoFlow(this, deviceSerial))

    fun setTimeSetting(deviceSerial: String, channel: Int, state: Int) =
        flow(SetTimeSettingFlow(this, deviceSerial, channel, state))

    fun requestTimeZoneUpdate(deviceSerial: String, timeZone: String, format: Int) =
        flow { CameraSettingRequestFlow(this, this@CameraRepository, deviceSerial, timeZone, format) }

    fun validateCode(deviceSerial: String, code: String) = flow(SaveCameraNameFlow(this, deviceSerial, code))

    /** Sends the camera info request; the screen repeats it while the server answers 49999. */
    fun repeatFetchInfoUntilSuccess(deviceSerial: String, page: Int, pageSize: Int, sortOrder: Int) =
        flow(FetchCameraInfoLambda(this, deviceSerial, page, pageSize, sortOrder))
}
