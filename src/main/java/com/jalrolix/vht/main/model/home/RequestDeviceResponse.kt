/*
 * The command a history entry recorded, parsed from its request text; -1 marks a value the
 * command did not carry.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class RequestDeviceResponse(
    @SerializedName("action")
    val action: String = "",
    @SerializedName("params")
    val params: Params = Params()
) {
    data class Params(
        @SerializedName("lock")
        val lock: Int = -1,
        @SerializedName("motion")
        val motion: Int = -1,
        @SerializedName("battery")
        val battery: Int = -1
    )
}
