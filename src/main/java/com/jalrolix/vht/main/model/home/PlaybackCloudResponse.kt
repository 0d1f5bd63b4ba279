/*
 * Reply of the cloud playback searches: the recorded videos found, or null.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class PlaybackCloudResponse(
    @SerializedName("data") val data: List<ItemPlayback>? = null,
)
