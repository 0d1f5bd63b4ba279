/*
 * What the app posts to a device being paired (http://<device>/ap): the name or home it joins, the
 * token it signs in with and the MQTT server it connects to; and the device's reply, where error
 * "0" means it took them.
 */
package com.jalrolix.vht.main.model.device

import com.google.gson.annotations.SerializedName

class SendTokenIOTDevice {
    data class Request(
        @SerializedName("name") val name: String = "",
        @SerializedName("token") val token: String = "",
        @SerializedName("server") val server: String = ""
    )

    data class Response(
        @SerializedName("error") val error: String = "",
        @SerializedName("message") val message: String = ""
    )
}
