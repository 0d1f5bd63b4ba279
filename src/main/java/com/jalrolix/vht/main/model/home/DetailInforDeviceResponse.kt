/*
 * Detail of a device read from the /v2 history path: its id and the history entries since the
 * asked time.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class DetailInforDeviceResponse(
    @SerializedName("deviceid")
    val deviceId: String = "",
    @SerializedName("histories")
    var histories: List<HistoryDeviceResponse> = emptyList()
)
