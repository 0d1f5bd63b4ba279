/*
 * Body of the registered cloud plan check: the camera's serial.
 */
package com.jalrolix.vht.main.model.camera_cloud

import com.google.gson.annotations.SerializedName

data class CheckCloudRequest(
    @SerializedName("cameraSerial") val cameraSerial: String,
)
