/*
 * Mutable scene action model; four fields carry explicit JSON keys, and the others describe the
 * target device, its button and its IR commands.
 */
package com.jalrolix.vht.main.model.scene

import com.google.gson.annotations.SerializedName
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.IrDataResponse
import java.io.Serializable

/**
 * Java serialization of this class also needs IrDataResponse and DeviceDataResponse to be
 * Serializable, or writing it throws.
 */
data class ActionResponse(
    @SerializedName("action_type")
    var actionType: String = "",
    @SerializedName("receiver")
    var receiver: String = "",
    @SerializedName("subject")
    var subject: String = "",
    @SerializedName("message")
    var message: String = "",
    var name: String = "",
    var typeDevice: String = "",
    var endPointCount: Int = 0,
    var btnName: String = "",
    var irCmd: List<IrDataResponse> = listOf(),
    var deviceData: DeviceDataResponse = DeviceDataResponse()
) : Serializable
