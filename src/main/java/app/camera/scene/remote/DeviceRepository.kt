/*
 * Wraps calls to two network interfaces as cold Flows of Resource states for provisioning,
 * registering and moving devices. Most methods share one shape: emit a loading state, build a body
 * from a JSONObject, Gson or a raw string, make one suspending call, then emit success with the
 * raw result or an error holding the exception text. flowOn(Dispatchers.IO) moves that work off
 * the collector's dispatcher. RxPreferences supplies the stored device token and user phone that
 * are folded into bodies. Nothing is cached, so each collection repeats the request.
 */
package app.camera.scene.remote

import app.network.DeviceApi
import app.network.MainApi
import app.ui.resource.Resource
import app.ui.preferences.RxPreferences
import com.google.gson.Gson
import com.jalrolix.vht.main.model.ApiObjectResponse
import com.jalrolix.vht.main.model.device.DeleteTuya
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.model.device.SendTokenIOTDevice
import com.jalrolix.vht.main.model.home.AttributeRequest
import com.jalrolix.vht.main.model.home.DataAddRequest
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.EntityRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class DeviceRepository(
    val deviceApiInterface: DeviceApi,
    val rxPreferences: RxPreferences,
    val apiInterface: MainApi
) {

    /**
     * The url is handed to the interface whole, and the parsed DeviceInfoResponse is emitted as
     * is, so collectors always see loading first and then exactly one success or error.
     */
    fun fetchDeviceInfo(url: String): Flow<Resource<DeviceInfoResponse>> = flow {
        try {
            emit(Resource.LoadingResult())
            val request = deviceApiInterface.getDeviceNormal(url)
            emit(Resource.SuccessResult(request))

        } catch (e: Exception) {
            // e.toString() gives the exception class name plus its message, so the error text is
            // not just the server message.
            emit(Resource.ErrorResult(e.toString()))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Hands the Wi-Fi settings carried in url's query to the device's access point; the success
     * value is the address the device reports for itself on that network.
     */
    fun sendWifiConfig(url: String): Flow<Resource<String>> = flow {
        try {
            emit(Resource.LoadingResult())
            emit(Resource.SuccessResult(deviceApiInterface.getDeviceNormal(url).ipdevice))
        } catch (e: Exception) {
            emit(Resource.ErrorResult(e.toString()))
        }
    }.flowOn(Dispatchers.IO)

    fun fetchDeviceData(url: String): Flow<Resource<Any>> = flow {
        try {
            emit(Resource.LoadingResult())
            // The result type is Any, so collectors must cast or inspect whatever the interface
            // returns.
            val request = deviceApiInterface.getCallLocalUrl(url)
            emit(Resource.SuccessResult(request))

        } catch (e: Exception) {
            emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun sendDeviceToken(url: String, deviceResponse: DeviceDataResponse): Flow<Resource<ApiObjectResponse<Any>>> = flow {
        try {
            emit(Resource.LoadingResult())
            val location = JSONObject()
            location.put("deviceid", deviceResponse.id)
            // The token key is added only when a stored token exists, so with none the body is
            // just {"deviceid":<id>}; preferences are read twice, once to test and once to write.
            if (!rxPreferences.getDeviceToken().isNullOrEmpty())
                location.put("devicetoken", rxPreferences.getDeviceToken())
            // toRequestBody with no media type encodes the JSON string as UTF-8 and sends no
            // content type.
            val requestBody = location.toString().toRequestBody()
            val request = deviceApiInterface.callApi(url, requestBody)
            emit(Resource.SuccessResult(request))

        } catch (e: Exception) {
            emit(Resource.ErrorResult(e.toString()))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * bodyJson is sent verbatim with no parsing, so any string the caller builds reaches the
     * server unchanged.
     */
    fun postJsonBody(url: String, bodyJson: String): Flow<Resource<DeviceInfoResponse>> = flow {
        try {
            emit(Resource.LoadingResult())
            val requestBody = bodyJson.toRequestBody()
            val request = deviceApiInterface.sendCMDRLocalHttp(url, requestBody)
            emit(Resource.SuccessResult(request))
        } catch (e: Exception) {
            emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * No loading state is emitted and no catch or flowOn wraps this flow, so the call runs in the
     * collector's context and any exception from it reaches the collector directly.
     */
    fun deleteTuyaDevice(tuyaId: String): Flow<Resource<Any>> = flow {
        val request = DeleteTuya.Request(tuyaId)
        val response = apiInterface.deleteTuyaDevice(request);
        // Only the code field of the response decides the outcome: 200 emits a placeholder Any()
        // success, and any other code emits the response message as the error.
        if (response.code == 200) {
            emit(Resource.SuccessResult(Any()))
        } else
            emit(Resource.ErrorResult(response.message))
    }

    fun sendToken(url: String, request: SendTokenIOTDevice.Request): Flow<Resource<SendTokenIOTDevice.Response>> = flow {
        try {
            emit(Resource.LoadingResult())
            val response = deviceApiInterface.sendTokenIOTDevice(url, request)
            emit(Resource.SuccessResult(response))
        } catch (e: Exception) {
            emit(Resource.ErrorResult(e.toString()))
        }
    }.flowOn(Dispatchers.IO)

    fun updateEntity(request: EntityRequest): Flow<Resource<Any>> = flow {
        try {
            emit(Resource.LoadingResult())
            // Gson serializes the whole EntityRequest into the body, while entityType and entityId
            // are also passed separately to the interface.
            val requestBody = Gson().toJson(request).toRequestBody()
            val response =
                apiInterface.updateAttributeValues(requestBody, request.entityType, request.entityId)
            emit(Resource.SuccessResult(response))
        } catch (e: Exception) {
            emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun updateOrgDevices(deviceId: String, roomId: String): Flow<Resource<Any>> = flow {
        try {
            emit(Resource.LoadingResult())
            val location = JSONObject()
            location.put("org_id", roomId)
            // The single id is wrapped in a one-element array, for example deviceId "d1" and
            // roomId "r1" give {"org_id":"r1","ids":["d1"]}.
            location.put("ids", JSONArray(listOf(deviceId)))
            val requestBody = location.toString().toRequestBody()
            val response =
                apiInterface.moveToOrganization(requestBody)
            emit(Resource.SuccessResult(response))
        } catch (e: Exception) {
            emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Turns a device info response into one create-device call: each field becomes a key/value
     * AttributeRequest only when it carries a value, and the attributes are collected in a fixed
     * order.
     */
    fun uploadDeviceInfo(response: DeviceInfoResponse?, orgId: String): Flow<Resource<DeviceDataResponse>> = flow {
        try {
            emit(Resource.LoadingResult())
            // When response is null the let block is skipped, and this default DataAddRequest is
            // what gets serialized and posted.
            var request = DataAddRequest()
            val listAttribute = mutableListOf<AttributeRequest>()
            response?.let {
                // The first fields are tested with isNotEmpty, so a whitespace-only value still
                // becomes an attribute here.
                if (response.type.isNotEmpty()) listAttribute.add(
                    AttributeRequest(
                        attributeKey = "type",
                        value = response.type,
                        valueType = "STR"
                    )
                )
                if (response.tuyaId.isNotEmpty()) listAttribute.add(
                    AttributeRequest(
                        attributeKey = "tuya_id",
                        value = response.tuyaId,
                        valueType = "STR"
                    )
                )
                // Only type "10" gets a pair_time attribute, and it is the only attribute sent
                // with valueType "DBL".
                if (response.type == "10") {
                    // Epoch seconds, 40 seconds ahead of now
                    val time = ((System.currentTimeMillis() / 1000) + 40).toString()
                    listAttribute.add(
                        AttributeRequest(
                            attributeKey = "pair_time",
                            value = time,
                            valueType = "DBL"
                        )
                    )
                }

                if (response.gatewayId.isNotEmpty()) {
                    listAttribute.add(
                        AttributeRequest(
                            attributeKey = "gateway_id",
                            value = response.gatewayId,
                            valueType = "STR"
                        )
                    )
                }

                if (response.deviceId.isNotEmpty()) {
                    listAttribute.add(
                        AttributeRequest(
                            attributeKey = "device_id",
                            value = response.deviceId,
                            valueType = "STR"
                        )
                    )
                }

                if (response.productName.isNotEmpty()) {
                    listAttribute.add(
                        AttributeRequest(
                            attributeKey = "product_name",
                            value = response.productName,
                            valueType = "STR"
                        )
                    )
                }

                if (response.endPoint.isNotEmpty()) {
                    listAttribute.add(
                        AttributeRequest(
                            attributeKey = "endpoint",
                            value = response.endPoint,
                            valueType = "STR"
                        )
                    )
                }

                if (response.ipdevice.isNotEmpty()) {
                    listAttribute.add(
                        AttributeRequest(
                            attributeKey = "ip",
                            value = response.ipdevice,
                            valueType = "STR"
                        )
                    )
                }

                // The user phone comes from preferences, not from the response; the non-null
                // assertion below holds because this check has just read a non-empty value, though
                // preferences are read a second time.
                if (!rxPreferences.getUserPhone().isNullOrEmpty()) {
                    listAttribute.add(
                        AttributeRequest(
                            attributeKey = "user_phone",
                            value = rxPreferences.getUserPhone()!!,
                            valueType = "STR"
                        )
                    )
                }


                // From here on the checks use isNotBlank, so values made only of whitespace are
                // left out, unlike the fields above.
                if (response.endpointCount.isNotBlank()) {
                    listAttribute.add(
                        AttributeRequest(
                            attributeKey = "endpoint_count",
                            value = response.endpointCount,
                            valueType = "STR"
                        )
                    )
                }

                if (response.tuyaGatewayId.isNotBlank()) {
                    listAttribute.add(
                        AttributeRequest(
                            attributeKey = "tuya_gw_id",
                            value = response.tuyaGatewayId,
                            valueType = "STR"
                        )
                    )
                }

                if (response.nodeId.isNotBlank()) {
                    listAttribute.add(
                        AttributeRequest(
                            attributeKey = "node_id",
                            value = response.nodeId,
                            valueType = "STR"
                        )
                    )
                }

                if (response.status.isNotBlank()) {
                    listAttribute.add(
                        AttributeRequest(
                            attributeKey = "status",
                            value = response.status,
                            valueType = "STR"
                        )
                    )
                }

                // The device name from the response and the caller's orgId go with the list into
                // the request only on this non-null path.
                request = DataAddRequest(response.deviceName, orgId, listAttribute)
            }

            // Gson serializes the DataAddRequest, and the parsed DeviceDataResponse from
            // addDevice is emitted as the success value.
            val requestBody = Gson().toJson(request).toRequestBody()
            val result = apiInterface.addDevice(requestBody)
            emit(Resource.SuccessResult(result))
        } catch (e: Exception) {
            emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    /** Renames a device: loading, then the reply or an error. */
    fun createNamedItem(name: String, deviceId: String): Flow<Resource<*>> =
        flow { CreateNamedItemLambda(name, this@DeviceRepository, deviceId).invoke(this) }.flowOn(Dispatchers.IO)

    /** GETs a URL on the device's own access point; emits the reply only when one arrives. */
    fun fetchUrl(url: String): Flow<Any> = flow {
        try {
            emit(deviceApiInterface.getCallLocalUrl(url))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)
}
