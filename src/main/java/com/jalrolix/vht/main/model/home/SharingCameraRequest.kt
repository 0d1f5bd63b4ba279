/*
 * Body of the list of cameras the user shares with others; like SharedCameraRequest, both
 * filters are optional and default to empty.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class SharingCameraRequest(
    @SerializedName("sharedUserId") val sharedUserId: String? = "",
    @SerializedName("cameraSerial") val cameraSerial: String? = ""
)
