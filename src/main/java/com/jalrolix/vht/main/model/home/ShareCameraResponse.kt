/*
 * Gson-decoded reply with an error flag, errorCode, errorName and status; data is typed Any, so
 * callers must check its runtime type.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class ShareCameraResponse(
    @SerializedName("data") var data: Any,
    @SerializedName("error") val error: Boolean,
    @SerializedName("errorCode") var errorCode: Int,
    @SerializedName("errorName") val errorName: String = "",
    @SerializedName("status") val status: Int
)
