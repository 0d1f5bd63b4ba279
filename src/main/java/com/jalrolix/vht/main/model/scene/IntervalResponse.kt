/*
 * Describes a weekly schedule window in JSON, with one flag per weekday plus start and end time
 * strings; it is Serializable, so Java serialization can carry it.
 */
package com.jalrolix.vht.main.model.scene

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every weekday defaults to true and both times to empty strings, so the no-argument form selects
 * all seven days.
 */
data class IntervalResponse(
    @SerializedName("monday") val monday: Boolean = true,
    @SerializedName("tuesday") val tuesday: Boolean = true,
    @SerializedName("wednesday") val wednesday: Boolean = true,
    @SerializedName("thursday") val thursday: Boolean = true,
    @SerializedName("friday") val friday: Boolean = true,
    @SerializedName("saturday") val saturday: Boolean = true,
    @SerializedName("sunday") val sunday: Boolean = true,
    @SerializedName("start_time") val startTime: String = "",
    @SerializedName("end_time") val endTime: String = ""
) : Serializable
