/*
 * Wraps the camera API calls that add and verify a camera and turns each outcome into a Resource.
 * addCamera maps the request's non-empty serial, type and phone into attributes and posts them
 * with the name and group. verifyCamera passes serial, verify code and client id straight to
 * addDevice. Any exception becomes an ErrorResult with its message instead of propagating.
 */
package app.camera.addcamera

import app.network.MainApi
import app.ui.resource.Resource
import core.smart.home.main.di.Endpoints
import com.google.gson.Gson
import com.jalrolix.vht.device.model.camera.MetaDataInfoCameraRequest
import com.jalrolix.vht.device.model.camera.SimpleResponse
import com.jalrolix.vht.main.model.home.AttributeRequest
import com.jalrolix.vht.main.model.home.DataAddRequest
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import network.api.CameraApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * apiInterface is public because SearchDeviceBySerialLambda calls getDevicesByAttributes through
 * it.
 */
class DeviceCameraRepository(
    private val cameraApiInterface: CameraApi,
    val apiInterface: MainApi
) {
    suspend fun addCamera(requestBody: MetaDataInfoCameraRequest): Resource<DeviceDataResponse> {
        return try {
            val attributes: MutableList<AttributeRequest> = mutableListOf()
            // Empty fields are left out rather than sent blank. For example, serial "S1", an empty
            // type and phone "09" yield two attributes, device_serial and user_phone, both typed
            // STR.
            if (requestBody.attribute.deviceSerial.isNotEmpty()) {
                attributes.add(
                    AttributeRequest(
                    attributeKey = "device_serial",
                    value = requestBody.attribute.deviceSerial,
                    valueType = "STR"
                )
                )
            }

            if (requestBody.attribute.type.isNotEmpty()) {
                attributes.add(
                    AttributeRequest(
                    attributeKey = "type",
                    value = requestBody.attribute.type,
                    valueType = "STR"
                )
                )
            }

            if (requestBody.attribute.phone.isNotEmpty()) {
                attributes.add(
                    AttributeRequest(
                    attributeKey = "user_phone",
                    value = requestBody.attribute.phone,
                    valueType = "STR"
                )
                )
            }

            val request = DataAddRequest(
                name = requestBody.name,
                deviceGroupType = requestBody.group,
                attributes = attributes
            )

            // The DataAddRequest goes through Gson().toJson, and the resulting string is sent as an
            // application/json body.
            val requestBodyRequest = Gson().toJson(request).toRequestBody(
                "application/json".toMediaTypeOrNull()
            )

            val response = cameraApiInterface.createDevices(Endpoints.get("api.devices"), requestBodyRequest)
            Resource.SuccessResult(response)
        } catch (e: Exception) {
            Resource.ErrorResult("Co loi xay ra " + e.message)
        }
    }

    /**
     * The addDevice response is wrapped in SuccessResult as it is; none of its fields are checked
     * here.
     */
    suspend fun verifyCamera(serialNo: String, verifyCode: String, clientId: String): Resource<SimpleResponse> {
        return try {
            val response: SimpleResponse = cameraApiInterface.addDevice(serialNo, verifyCode, clientId)
            Resource.SuccessResult(response)
        } catch (e: Exception) {
            Resource.ErrorResult("Co loi xay ra " + e.message)
        }
    }
}
