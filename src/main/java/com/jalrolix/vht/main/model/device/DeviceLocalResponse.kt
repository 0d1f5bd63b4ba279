/*
 * A Zigbee report a gateway pushes over the local WebSocket: the node and endpoint it came from and
 * the attribute values it carries.
 */
package com.jalrolix.vht.main.model.device

import com.google.gson.annotations.SerializedName

data class DeviceLocalResponse(
    @SerializedName("nodeId")
    val nodeId: String = "",
    @SerializedName("endpoint")
    val endpoint: Int = 0,
    @SerializedName("data")
    var data: List<DataDeviceLocal> = emptyList()
)
