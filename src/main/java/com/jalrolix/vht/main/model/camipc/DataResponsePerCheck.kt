/*
 * Gson-mapped result of a per-device check: the device id and its numeric connection status, which
 * is null when absent.
 */
package com.jalrolix.vht.main.model.camipc

import com.google.gson.annotations.SerializedName

data class DataResponsePerCheck(
    @SerializedName("deviceId")
    val deviceId: String? = "",

    @SerializedName("connectionStatus")
    val connectionStatus: Int? = null,
)
