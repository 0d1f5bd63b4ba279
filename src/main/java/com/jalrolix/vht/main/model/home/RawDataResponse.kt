/*
 * A learned air-conditioner code as the IR gateway reports it: protocol number, bit count and the
 * full state the code sets (power, mode, temperature, fan, swing ...). Stored as the ir_code of a
 * device's aircon_cmd attribute and sent back as scene actions.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName
import com.jalrolix.vht.main.model.mqtt.StateAirCondition
import java.io.Serializable

data class RawDataResponse(
    @SerializedName("protocol")
    var protocol: Int = -1,
    @SerializedName("nbits")
    var nbits: Int = 0,
    @SerializedName("state")
    var state: StateAirCondition = StateAirCondition()
) : Serializable
