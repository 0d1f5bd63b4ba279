/*
 * Holds a Gson-mapped message envelope. JSON keys such as socketid, msgtime and d_seq are renamed
 * to camelCase properties, and the device data sits nested under params.
 */
package com.jalrolix.vht.main.model.message

import com.google.gson.annotations.SerializedName

data class OpsRequestResponse(
    @SerializedName("socketid") val socketId: String = "",
    @SerializedName("recServer") val recServer: String = "",
    @SerializedName("apikey") val apiKey: String = "",
    @SerializedName("msgtime") val msgTime: Long = 0L,
    @SerializedName("action") val action: String = "",
    @SerializedName("userAgent") val userAgent: String = "",
    @SerializedName("d_seq") val dSeq: Int = 0,
    @SerializedName("params") val params: MotionDeviceResponse = MotionDeviceResponse(),
    @SerializedName("deviceid") val deviceId: String = "",
    @SerializedName("remoteAddress") val remoteAddress: String = "",
)
