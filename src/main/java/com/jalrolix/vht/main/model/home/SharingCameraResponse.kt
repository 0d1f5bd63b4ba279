/*
 * Gson-decoded reply listing ItemSharingCamera entries, wrapped in the same error, errorCode,
 * errorName and status fields as ShareCameraResponse.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class SharingCameraResponse(
    @SerializedName("data") var data: List<ItemSharingCamera>,
    @SerializedName("error") val error: Boolean,
    @SerializedName("errorCode") var errorCode: Int,
    @SerializedName("errorName") val errorName: String = "",
    @SerializedName("status") val status: Int
)
