/*
 * Devices found by an attribute query (e.g. the camera with a given device_serial).
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class GetDeviceByAttributesResponse(
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("devices")
    val devices: List<DeviceDataResponse> = emptyList()
)
