/*
 * Body of the cloud playback searches: a camera serial and a time range in epoch milliseconds.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class SearchVideoPlaybackRequest(
    @SerializedName("deviceSerial") val deviceSerial: String,
    @SerializedName("startTime") val startTime: Long,
    @SerializedName("endTime") val endTime: Long,
)
