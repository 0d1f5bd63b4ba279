/*
 * Same message shape as SocketActionSYSMsg, adding userAgent and d_seq, but params holds a
 * sub-device list instead of event values.
 */
package com.jalrolix.vht.main.model.socket

import com.google.gson.annotations.SerializedName

/**
 * With no params key in the JSON, params keeps an empty ListSubDeviceResponse, so cmds is an empty
 * list rather than null.
 */
data class SocketActionSubDevice(
    @SerializedName("action")
    val action: String = "",
    @SerializedName("deviceid")
    val deviceId: String = "",
    @SerializedName("apikey")
    val apiKey: String = "",
    @SerializedName("userAgent")
    val userAgent: String = "",
    @SerializedName("d_seq")
    val d_seq: Int = 0,
    @SerializedName("ts")
    val ts: Long = 0,
    @SerializedName("params")
    val params: ListSubDeviceResponse = ListSubDeviceResponse(),
)
