/*
 * What the app learns about a device while pairing it, from the device itself over the LAN, from
 * the Tuya activator or from an IR study: its type, ids, gateway, endpoints, address and, for an
 * IR remote, vendor, IR type and learned codes. The repositories turn the filled fields into the
 * attributes of the device they create. code and message are the LAN device's reply status;
 * response is its answer to a setup command (the address it got, for the last step).
 */
package com.jalrolix.vht.main.model.device

import com.google.gson.annotations.SerializedName
import com.jalrolix.vht.main.model.home.IrDataResponse
import java.io.Serializable

data class DeviceInfoResponse(
    @SerializedName("name")
    var deviceName: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("deviceid")
    var deviceId: String = "",
    @SerializedName("tuya_id")
    var tuyaId: String = "",
    @SerializedName("gateway_id")
    var gatewayId: String = "",
    @SerializedName("tuya_gw_id")
    var tuyaGatewayId: String = "",
    @SerializedName("node_id")
    var nodeId: String = "",
    @SerializedName("product_name")
    var productName: String = "",
    @SerializedName("endpoint")
    var endPoint: String = "",
    @SerializedName("endpoint_count")
    var endpointCount: String = "",
    @SerializedName("ipaddress")
    var ipdevice: String = "",
    @SerializedName("ssid")
    var ssid: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("vendor")
    var vendor: String = "",
    @SerializedName("ir_type")
    var IRType: String = "",
    @SerializedName("ir_code")
    var irCode: String = "",
    @SerializedName("ir_cmd")
    val irCmd: List<IrDataResponse>? = null,
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("response")
    var response: String? = null
) : Serializable
