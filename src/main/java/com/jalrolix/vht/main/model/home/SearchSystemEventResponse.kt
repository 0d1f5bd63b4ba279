/*
 * Reply of the system event search: one page of events and the total count.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class SearchSystemEventResponse(
    @SerializedName("data") val data: Data = Data(),
) {
    data class Data(
        @SerializedName("events") val events: List<SearchSystemEventItem> = emptyList(),
        @SerializedName("totalEvents") val totalEvents: Int? = null,
    )
}
