/*
 * One logged value of a device attribute: key, value text and the time it was recorded (ms).
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LogResponse(
    @SerializedName("attribute_key")
    val attributeKey: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("ts")
    val timeStamp: Long = 0L
) : Serializable
