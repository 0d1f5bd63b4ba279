/*
 * Wraps calls on MainApi in cold flows that each emit a loading result first, then either a
 * success result holding the API reply or an error result holding the exception text. addIrDevice
 * turns a DeviceInfoResponse into typed attributes plus an optional IR block, serializes the
 * request with Gson into a JSON body and picks the endpoint from that IR block. fetchEntity and
 * fetchEntityDetail serialize an EntityRequest the same way, and getDeviceData reads one device by
 * id. Nothing runs until a collector subscribes, and the upstream work runs in the context passed
 * to flowOn. The IR screens also list a group's devices (all, or those behind one gateway) and
 * the product names (vendors) of an IR type.
 */
package app.camera.scene.remote

import app.network.AuthApi
import app.network.MainApi
import app.ui.resource.Resource
import com.google.gson.Gson
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.model.home.AttributeRequest
import com.jalrolix.vht.main.model.home.CMD
import com.jalrolix.vht.main.model.home.DataAddRequest
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.DeviceResponse
import com.jalrolix.vht.main.model.home.EntityRequest
import com.jalrolix.vht.main.model.home.EntityResponse
import com.jalrolix.vht.main.model.home.IR
import com.jalrolix.vht.main.model.irData.IRS
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers

/**
 * Every method builds a new flow, so collecting the same flow twice repeats its network call.
 */
class InfraredRepository(val apiService: MainApi, val authApiService: AuthApi) {

    /**
     * Example: gatewayId "g1", vendor "LG", IRType "aircon", a non-empty irCode and one button
     * "power" yield gateway_id, vendor "lg", protocol "ir", ir_type, aircon_cmd and power
     * attributes, and a non-null ir, so the request goes to learnIRS.
     */
    fun addIrDevice(response: DeviceInfoResponse?, orgId: String) =
        flow<Resource<DeviceDataResponse>> {
            try {
                emit(Resource.LoadingResult())
                var dataAddRequest = DataAddRequest()
                val attributeList = ArrayList<AttributeRequest>()
                // When response is null, no attributes are built and the default DataAddRequest is
                // sent unchanged, so orgId never reaches the request.
                response?.let {
                    if (it.gatewayId.isNotEmpty()) {
                        attributeList.add(
                            AttributeRequest(
                                value = it.gatewayId,
                                attributeKey = "gateway_id",
                                valueType = "STR"
                            )
                        )
                    }

                    // Only the attribute value is lowercased. The IR block built below receives
                    // the vendor string exactly as given.
                    if (response.vendor.isNotEmpty()) {
                        attributeList.add(
                            AttributeRequest(
                                attributeKey = "vendor",
                                value = it.vendor.lowercase(),
                                valueType = "STR"
                            )
                        )
                    }
                    // The protocol attribute is added whenever response is non-null, unlike the
                    // attributes around it, which depend on non-empty source strings.
                    attributeList.add(
                        AttributeRequest(
                            attributeKey = "protocol",
                            value = "ir",
                            valueType = "STR"
                        )
                    )

                    if (response.IRType.isNotEmpty()) {
                        attributeList.add(
                            AttributeRequest(
                                attributeKey = "ir_type",
                                value = response.IRType,
                                valueType = "STR"
                            )
                        )
                    }

                    // The match on "aircon" is exact and case-sensitive. irCode is stored as a
                    // string value inside {"ir_code": ...}, so it is escaped text rather than a
                    // nested object.
                    if (response.irCode.isNotEmpty() && response.IRType == "aircon") {
                        val innerJson = JSONObject()
                        innerJson.put("ir_code", response.irCode)
                        attributeList.add(
                            AttributeRequest(
                                attributeKey = "aircon_cmd",
                                value = innerJson.toString(),
                                valueType = "JSON"
                            )
                        )
                    }

                    if (!it.irCmd.isNullOrEmpty()) {
                        // Each learned button becomes one attribute keyed by its btnName. A
                        // duplicated btnName yields duplicate attributes.
                        it.irCmd?.forEach { ir ->
                            val innerJson = JSONObject()
                            innerJson.put("ir_code", ir.IRCode)
                            // btn_type and btn_color are left out of the JSON when null, rather
                            // than written as null.
                            if (ir.btnType != null) {
                                innerJson.put("btn_type", ir.btnType)
                            }
                            if (ir.btnColor != null) {
                                innerJson.put("btn_color", ir.btnColor)
                            }

                            attributeList.add(
                                AttributeRequest(
                                    attributeKey = ir.btnName,
                                    value = innerJson.toString(),
                                    valueType = "JSON"
                                )
                            )
                        }
                    }
                    // ir depends only on irCode being non-empty, whatever IRType is. Gson parses
                    // irCode as CMD JSON, so malformed text throws here, no request is sent and
                    // the catch below emits the error.
                    dataAddRequest = DataAddRequest(
                        it.deviceName, orgId, attributeList,
                        ir = if (it.irCode.isNotEmpty())
                            IR(
                                it.IRType, it.vendor, listOf(
                                    Gson().fromJson(
                                        it.irCode,
                                        CMD::class.java
                                    )
                                )
                            ) else null
                    )
                }
                val json =
                    Gson().toJson(dataAddRequest)
                // The whole request travels as a JSON body. Gson's output is already a String.
                val body =
                    RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())

                // A request carrying IR data goes to IR matching, any other one creates the device directly
                val res = if (dataAddRequest.ir != null) {
                    apiService.learnIRS(body)
                } else {
                    apiService.addDevice(body)
                }
                emit(
                    Resource.SuccessResult(res)
                )
            } catch (e: Exception) {
                // The error carries the exception's toString, meaning its class name followed by
                // its message when it has one.
                emit(Resource.ErrorResult(e.toString()))
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)

    fun fetchEntity(
        entityRequest: EntityRequest
    ) = flow<Resource<EntityResponse>> {
        try {
            emit(Resource.LoadingResult())
            val json =
                Gson().toJson(entityRequest)
            val body =
                RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())

            // The serialized EntityRequest is posted to createAttributes. Its type and id are not
            // passed separately.
            val res = apiService.createAttributes(body)
            emit(
                Resource.SuccessResult(res)
            )
        } catch (e: Exception) {
            emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)


    fun fetchEntityDetail(
        entityRequest: EntityRequest
    ) = flow<Resource<Any>> {
        try {
            emit(Resource.LoadingResult())
            val json =
                Gson().toJson(entityRequest)
            val body =
                RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())

            // entityType and entityId are sent twice: as separate call arguments and also inside
            // the serialized body.
            val res = apiService.updateAttributeValues(
                body, entityRequest.entityType,
                entityRequest.entityId
            )
            emit(
                Resource.SuccessResult(res)
            )
        } catch (e: Exception) {
            emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun getDeviceData(deviceId: String) =
        flow<Resource<DeviceDataResponse>> {
            try {
                emit(Resource.LoadingResult())
                // The device id is the only input, so no JSON body is built here.
                val res = apiService.getDetailDevice(deviceId)
                emit(
                    Resource.SuccessResult(res)
                )
            } catch (e: Exception) {
                emit(Resource.ErrorResult(e.toString()))
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)

    fun getDevicesByGroup(groupId: String) = flow<Resource<DeviceResponse>> {
        emit(Resource.LoadingResult())
        try {
            emit(Resource.SuccessResult(apiService.getDevices(groupId)))
        } catch (e: Exception) {
            emit(Resource.ErrorResult(e.toString()))
        }
    }.flowOn(Dispatchers.IO)

    /** The group's devices behind one gateway; empty when the request fails. */
    suspend fun getDevices(groupId: String, gatewayId: String): List<DeviceDataResponse> =
        try {
            apiService.getDevices(groupId).devices.filter { it.gatewayId() == gatewayId }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }

    /** The vendors of one IR type as a flow: loading, then the list or the error. */
    fun getAllIrsVendor(type: String) = flow<Resource<List<IRS?>?>?> { IrsVendorFlow(this@InfraredRepository, type)(this) }

    /** The vendors that have codes for one IR type; empty when the request fails. */
    suspend fun getListProductName(type: String): List<IRS> =
        try {
            authApiService.getIRS(type, "vendor").irs
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
}
