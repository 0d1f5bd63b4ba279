/*
 * Default scene action: a type, its device types and a ValueConditionDefault value, all defaulted.
 */
package com.jalrolix.vht.main.model.scene

import com.google.gson.annotations.SerializedName

data class ActionDefault(
    @SerializedName("device_type")
    val deviceType: List<String> = listOf(),
    val type: String = "",
    val value: ValueConditionDefault = ValueConditionDefault()
)
