/*
 * Body that ends the share of a camera between the sharing user and the user it was shared with.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class DeleteSharingCameraRequest(
    @SerializedName("sharedUserId") val sharedUserId: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("userId") val userId: String,
)
