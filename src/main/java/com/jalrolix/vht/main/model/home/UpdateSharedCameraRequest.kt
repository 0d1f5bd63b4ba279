/*
 * Body that answers a share made to the user (status ACCEPTED or REJECTED): the sharing user's
 * id, the camera, the permission and the answering user, which the repository fills in.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class UpdateSharedCameraRequest(
    @SerializedName("id") val id: String?,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("sharePermission") val sharePermission: String? = "",
    @SerializedName("status") val status: String? = "",
    @SerializedName("userId") var userId: String? = null,
)
