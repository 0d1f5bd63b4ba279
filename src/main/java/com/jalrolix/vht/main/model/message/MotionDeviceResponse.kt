/*
 * Reads a motion value and its trigTime, kept as a string, from JSON.
 */
package com.jalrolix.vht.main.model.message

import com.google.gson.annotations.SerializedName

data class MotionDeviceResponse(
    @SerializedName("motion")
    val motion: Int = 0,

    @SerializedName("trigTime")
    val trigTime: String = ""
)
