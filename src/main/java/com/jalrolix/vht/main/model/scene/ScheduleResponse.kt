/*
 * Gson model of a schedule's time and repeat strings, serializable so it can be passed whole.
 */
package com.jalrolix.vht.main.model.scene

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ScheduleResponse(
    @SerializedName("time")
    val time: String = "",
    @SerializedName("repeat")
    val repeat: String = ""
) : Serializable
