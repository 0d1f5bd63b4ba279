/*
 * Plain request holder; only phone is var, so it can change after construction.
 */
package com.jalrolix.vht.device.model.camera

data class AddCameraRequest(
    val deviceSerial: String = "",
    val validateCode: String = "",
    val type: String = "",
    var phone: String = ""
)
