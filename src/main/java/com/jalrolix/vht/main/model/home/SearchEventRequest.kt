/*
 * Body of the AI and system event searches: a time range, the cameras, the event type or
 * statuses, the read filter and the page the paging sources move forward.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class SearchEventRequest(
    @SerializedName("startTime") val startTime: Long? = null,
    @SerializedName("endTime") val endTime: Long? = null,
    @SerializedName("serialList") val serialList: List<String>? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("status") val status: List<Int>? = null,
    @SerializedName("isRead") val isRead: Boolean? = null,
    @SerializedName("page") var page: Int = 0,
)
