/*
 * Holds the API clients and preferences that the camera cloud classes share, and exposes two cold
 * flows, one for firmware check-in and one for camera pre-check. Each flow emits loading, then
 * exactly one success or error, and runs its network call on the IO dispatcher through flowOn.
 * The IPC screens also read camera info, cloud plans and add cameras through the request classes
 * of this package, which call apiInterface directly.
 */
package app.camera.cloud

import app.network.DeviceApi
import app.network.MainApi
import app.ui.preferences.RxPreferences
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.camera_cloud.CheckCloudRequest
import com.jalrolix.vht.main.model.camipc.InformationCameraIPCResponse
import com.jalrolix.vht.main.model.camipc.InformationFirmWareCamera
import com.jalrolix.vht.main.model.camipc.PerCheckAddCam
import kotlinx.coroutines.Dispatchers
import com.jalrolix.vht.main.model.home.CameraInfoRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class CameraRepository(
    val deviceApiInterface: DeviceApi,
    val rxPreferences: RxPreferences,
    val apiInterface: MainApi
) {
    fun fetchFirmwareInfo(deviceId: String): Flow<Resource<InformationFirmWareCamera>> = flow {
        try {
            emit(Resource.LoadingResult())

            val response = apiInterface.checkInCameraFirmware(deviceId)
            // Only a status of 1 counts as success; any other status gives an error carrying the
            // response's errorName.
            if (response.status == 1) {
                emit(Resource.SuccessResult(response))
            } else {
                emit(Resource.ErrorResult(response.errorName))
            }
        } catch (e: Exception) {
            emit(Resource.ErrorResult(e.message ?: ""))
        }
    }.flowOn(Dispatchers.IO)

    fun checkCameraCode(
        cameraSerial: String,
        code: String
    ): Flow<Resource<PerCheckAddCam>> = flow {
        try {
            emit(Resource.LoadingResult())

            // Sent as JSON text such as {"cameraSerial":"S1","cameraVerificationCode":"1234"} with
            // media type application/json.
            val jsonObject = JSONObject().apply {
                put("cameraSerial", cameraSerial)
                put("cameraVerificationCode", code)
            }

            val body = RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                jsonObject.toString()
            )

            val response = apiInterface.preCheckCamera(body)
            if (response.status == 1) {
                emit(Resource.SuccessResult(response))
            } else {
                emit(Resource.ErrorResult(response.errorName))
            }
        } catch (e: Exception) {
            // Network or parsing exceptions become an error result holding the message, or an
            // empty string when it is null.
            emit(Resource.ErrorResult(e.message ?: ""))
        }
    }.flowOn(Dispatchers.IO)

    /** The final state of fetchFirmwareInfo alone. */
    suspend fun getFirmwareInformation(deviceId: String): Resource<InformationFirmWareCamera> =
        fetchFirmwareInfo(deviceId).last()

    fun getCameraInfo(deviceSerial: String): Flow<Resource<InformationCameraIPCResponse>> =
        flow { CameraInfoFlow(this@CameraRepository, deviceSerial).collect(this) }.flowOn(Dispatchers.IO)

    /** The camera's registered cloud plans; empty when it has none or the request fails. */
    suspend fun runCloudCheckFlow(request: CheckCloudRequest): List<*> = CloudCheckFlow(this, request).fetch()

    /** Adds the camera to the account; every state AddCameraCoroutine reports is passed on. */
    @Suppress("UNCHECKED_CAST")
    fun addCamera(cameraInfo: CameraInfoRequest?): Flow<Resource<Any>> = flow {
        val out = this
        AddCameraCoroutine(cameraInfo, this@CameraRepository)(FlowCollector { out.emit(it as Resource<Any>) })
    }
}
