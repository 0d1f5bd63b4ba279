/*
 * One recorded cloud video: its id, its download link and its start and stop times.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class ItemPlayback(
    @SerializedName("id") val id: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("timestart") val timestart: Long = 0L,
    @SerializedName("timestop") val timestop: Long = 0L,
)
