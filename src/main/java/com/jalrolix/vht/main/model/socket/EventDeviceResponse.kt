/*
 * Holds device event values read by Gson: lock, trigTime, online flag, state, battery and rssi,
 * each falling back to its default.
 */
package com.jalrolix.vht.main.model.socket

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON leave zero, empty or false.
 */
data class EventDeviceResponse(
    @SerializedName("lock")
    val lock: Int = 0,
    @SerializedName("trigTime")
    val trigTime: String = "",
    @SerializedName("online")
    val online: Boolean = false,
    @SerializedName("state")
    val state: Int = 0,
    @SerializedName("battery")
    val battery: Int = 0,
    @SerializedName("rssi")
    val rssi: Int = 0
)
