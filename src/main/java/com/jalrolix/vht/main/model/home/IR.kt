/*
 * Deserialized IR entry, with type read from JSON key ir_type.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class IR (
    @SerializedName("ir_type")
    val type:String="",
    val vendor:String="",
    val cmds:List<CMD> = emptyList()
)
