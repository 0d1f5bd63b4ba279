/*
 * Reply of the camera list: the user's cameras.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class CameraResponse(
    @SerializedName("data") val data: List<ItemCameraResponse> = emptyList(),
)
