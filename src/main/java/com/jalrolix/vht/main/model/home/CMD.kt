/*
 * One learned IR command inside an IR block: the code the gateway captured, with its protocol and
 * bit count, and the button it belongs to.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName
import com.jalrolix.vht.main.model.mqtt.StateAirCondition

data class CMD(
    @SerializedName("protocol")
    val protocol: Int = -1,
    @SerializedName("nbits")
    val nbits: Int = 0,
    @SerializedName("IRCode")
    val IRCode: String = "",
    @SerializedName("state")
    val state: StateAirCondition? = null
)
