/*
 * One history entry of a device: the raw request text it recorded, when, and that request once
 * parsed (dataRequest, filled by the detail view model; not part of the JSON).
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class HistoryDeviceResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("request")
    val request: String = "",
    @SerializedName("date")
    val date: Long = 0L,
    @Transient
    var dataRequest: RequestDeviceResponse = RequestDeviceResponse()
)
