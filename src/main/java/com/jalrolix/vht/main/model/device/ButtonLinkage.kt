/*
 * Gson models for linking devices to a gateway. A ButtonLinkage pairs a device with an endpoint
 * and a group string. toLink turns it into a serializable Link. Links are collected into a Request
 * along with the gateway id. The reply is read into a Response holding a code and a message.
 */
package com.jalrolix.vht.main.model.device

import com.google.gson.annotations.SerializedName
import com.jalrolix.vht.main.model.home.DeviceDataResponse

data class ButtonLinkage(
    val device: DeviceDataResponse,
    val endpoint: Int,
    val group: String
) {
    data class Link(
        @SerializedName("device_id") val deviceId: String = "",
        val endpoint: Int = 0,
        val eui64: String = "",
        @SerializedName("node_id") val nodeId: String = "",
        val protocol: String = ""
    )

    data class Response(
        @SerializedName("CodeRes") val codeRes: Int = 0,
        @SerializedName("Message") val message: String = ""
    )

    /**
     * The list is serialized under the singular key "link"; it defaults to empty.
     */
    data class Request(
        @SerializedName("gateway_id") val gatewayId: String = "",
        @SerializedName("link") val links: List<Link> = emptyList()
    )

    /**
     * Takes the id and the eui64, node id and protocol from the device; group is left out of the
     * Link.
     */
    fun toLink() = Link(
        deviceId = device.id,
        endpoint = endpoint,
        eui64 = device.eui64(),
        nodeId = device.nodeId(),
        protocol = device.protocol()
    )
}
