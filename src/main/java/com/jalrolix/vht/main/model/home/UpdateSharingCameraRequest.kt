/*
 * Body that changes which features (LIVEVIEW, PLAYBACK, EVENT) a camera is shared with for one
 * user.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class UpdateSharingCameraRequest(
    @SerializedName("sharedUserId") val sharedUserId: String?,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("sharedFeatureList") val sharedFeatureList: List<String>,
)
