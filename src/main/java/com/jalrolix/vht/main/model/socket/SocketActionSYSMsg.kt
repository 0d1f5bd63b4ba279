/*
 * A Gson-mapped socket message that carries an action, device id, api key and ts, with the device
 * event values in params.
 */
package com.jalrolix.vht.main.model.socket

import com.google.gson.annotations.SerializedName

data class SocketActionSYSMsg(
    @SerializedName("action")
    val action: String = "",
    @SerializedName("deviceid")
    val deviceId: String = "",
    @SerializedName("apikey")
    val apiKey: String = "",
    @SerializedName("ts")
    val ts: Long = 0,
    @SerializedName("params")
    val params: EventDeviceResponse = EventDeviceResponse()
)
