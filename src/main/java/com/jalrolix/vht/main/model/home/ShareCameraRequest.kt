/*
 * Gson request body naming a camera by serial, plus the phone number, username and feature list of
 * the user it is shared with.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class ShareCameraRequest(
    @SerializedName("sharedUserPhone") val sharedUserPhone: String,
    @SerializedName("sharedUsername") val sharedUsername: String,
    @SerializedName("cameraSerial") val cameraSerial: String,
    @SerializedName("sharedFeatureList") val sharedFeatureList: List<String>
)
