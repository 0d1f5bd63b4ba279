/*
 * One cloud-storage plan a camera can be ordered: its id, price, the period and the number of
 * days kept as display text ("30 ngày"), its type (2 = event recording, else continuous video),
 * its payment method (0 = offered in the app) and whether the camera already holds it.
 */
package com.jalrolix.vht.main.model.camera_cloud

import com.google.gson.annotations.SerializedName

data class DordeNex(
    @SerializedName("id") val id: String = "",
    @SerializedName("servicePrice") val servicePrice: Int = 0,
    @SerializedName("servicePeriodDisplay") val servicePeriodDisplay: String = "",
    @SerializedName("serviceExpireDisplay") val serviceExpireDisplay: String = "",
    @SerializedName("serviceType") val serviceType: Int = 0,
    @SerializedName("serviceMethod") val serviceMethod: Int = 0,
) {
    @Transient var isRegistered: Boolean = false
}
