/*
 * Gson-mapped pairing of an id with the value under "devicetoken".
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class DeviceTokenResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("devicetoken")
    val devicetoken: String = ""
)
