/*
 * Wraps one camera lookup in the API envelope: numeric error and status codes, an error name, and
 * the camera record in data, which is null when absent.
 */
package com.jalrolix.vht.main.model.camipc

import com.google.gson.annotations.SerializedName

data class InformationCameraIPCResponse(
    @SerializedName("errorCode")
    val errorCode: Int? = 0,

    @SerializedName("status")
    val status: Int? = 0,

    @SerializedName("errorName")
    val errorName: String = "",

    @SerializedName("data")
    val data: InformationCameraIPC? = null,
)
