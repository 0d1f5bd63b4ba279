/*
 * Payment request body for Gson; two fields map to snake_case keys, and all default to empty.
 */
package com.jalrolix.vht.main.model.payment

import com.google.gson.annotations.SerializedName

data class PaymentRequest(
    @SerializedName("camera_serial")
    val cameraSerial: String = "",
    @SerializedName("package_id")
    val packageId: String = "",
    val price: String = ""
)
