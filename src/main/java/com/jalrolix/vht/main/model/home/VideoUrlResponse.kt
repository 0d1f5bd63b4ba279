/*
 * Carries a video URL and its expiration date, both nullable strings, read from JSON by Gson.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class VideoUrlResponse(
    @SerializedName("expirationDate")
    val expirationDate: String? = "",
    @SerializedName("url")
    val url: String? = ""
)
