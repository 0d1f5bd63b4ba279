/*
 * Gson request body pairing a shared user id with a camera serial; both are nullable and default
 * to empty.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class SharedCameraRequest(
    @SerializedName("sharedUserId") val sharedUserId: String? = "",
    @SerializedName("cameraSerial") val cameraSerial: String? = ""
)
