/*
 * Reply of the AI event search: one page of events and the total count; the events are replaced
 * in place once their thumbnails are looked up.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class SearchEventResponse(
    @SerializedName("data") val data: Data = Data(),
) {
    data class Data(
        @SerializedName("events") var events: List<SearchEventItem> = emptyList(),
        @SerializedName("totalEvents") val totalEvents: Int? = null,
    )
}
