/*
 * Gson-mapped listing that carries things and devices with total, offset and limit counts.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so keys absent from the JSON keep those defaults.
 */
data class DeviceResponse(
    @SerializedName("thingList")
    var thingList: List<ThingResponse> = arrayListOf(),
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("offset")
    val offset: Int = 0,
    @SerializedName("limit")
    val limit: Int = 0,
    @SerializedName("devices")
    var devices: ArrayList<DeviceDataResponse> = arrayListOf()
)
