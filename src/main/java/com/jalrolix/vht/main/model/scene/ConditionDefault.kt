/*
 * Gson-mapped default condition; the device type list comes from the JSON key device_type.
 */
package com.jalrolix.vht.main.model.scene

import com.google.gson.annotations.SerializedName

data class ConditionDefault(
    @SerializedName("device_type")
    val deviceType: List<String> = listOf(),
    val type: String = "",
    val value: ValueConditionDefault= ValueConditionDefault()
)
