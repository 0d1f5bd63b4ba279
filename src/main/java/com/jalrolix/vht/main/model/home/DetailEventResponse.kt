/*
 * Reply of the event thumbnail and event video look-ups: the media address, or an error code
 * (600006 when the event has none).
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class DetailEventResponse(
    @SerializedName("data") val data: Data = Data(),
    @SerializedName("errorCode") val errorCode: Int = 0,
) {
    data class Data(
        @SerializedName("url") val url: String? = null,
    )
}
