/*
 * Result whose code and msg Gson maps from matching JSON keys; only msg is mutable.
 */
package com.jalrolix.vht.device.model.camera

import com.google.gson.annotations.SerializedName

data class ResultResponse(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("msg")
    var msg: String = ""
)
