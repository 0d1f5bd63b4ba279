/*
 * Wraps the sub-device entries that arrive under the JSON key cmds.
 */
package com.jalrolix.vht.main.model.socket

import com.google.gson.annotations.SerializedName
import com.jalrolix.vht.main.model.home.SubDeviceResponse

data class ListSubDeviceResponse(
    @SerializedName("cmds")
    val cmds: List<SubDeviceResponse> = mutableListOf()
)
