/*
 * A Gson-mapped "update" socket message: the device id and the new device values in params,
 * shaped like SocketActionSYSMsg.
 */
package com.jalrolix.vht.main.model.socket

import com.google.gson.annotations.SerializedName

data class SocketActionUpdate(
    @SerializedName("action")
    val action: String = "",
    @SerializedName("deviceid")
    val deviceId: String = "",
    @SerializedName("apikey")
    val apiKey: String = "",
    @SerializedName("userAgent")
    val userAgent: String = "",
    @SerializedName("ts")
    val ts: Long = 0,
    @SerializedName("params")
    val params: EventDeviceResponse = EventDeviceResponse()
)
