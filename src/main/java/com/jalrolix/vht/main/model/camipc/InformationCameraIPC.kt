/*
 * Gson-mapped camera record with its id, model name and notification flag, which is false when the
 * key is missing.
 */
package com.jalrolix.vht.main.model.camipc

import com.google.gson.annotations.SerializedName

data class InformationCameraIPC(
    @SerializedName("id")
    val id: String? = "",

    @SerializedName("camModel")
    val camModel: String? = "",

    @SerializedName("camNotificationEnable")
    val camNotificationEnable: Boolean? = false,
)
