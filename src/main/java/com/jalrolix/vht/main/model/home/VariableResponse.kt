/*
 * Holds one device variable parsed by Gson, mapping lowercase JSON keys such as deviceid and
 * updatetime onto camelCase properties.
 */
package com.jalrolix.vht.main.model.home

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep them; curtainDirection falls
 * back to "-1".
 */
data class VariableResponse(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("deviceid")
    val deviceId: String = "",

    @SerializedName("varname")
    val varName: String = "",

    @SerializedName("value")
    val value: String = "",

    @SerializedName("updatetime")
    val updateTime: Long = 0L,

    @SerializedName("vartype")
    val varType: String = "",

    @SerializedName("curtain_direction")
    val curtainDirection: String = "-1"
) : Serializable
