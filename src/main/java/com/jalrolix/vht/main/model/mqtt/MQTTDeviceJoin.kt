/*
 * Gson maps the JSON id and name onto a joined device's fields.
 */
package com.jalrolix.vht.main.model.mqtt

import com.google.gson.annotations.SerializedName

data class MQTTDeviceJoin(
    @SerializedName("id") val deviceId: String = "",
    @SerializedName("name") val name: String = ""
)
