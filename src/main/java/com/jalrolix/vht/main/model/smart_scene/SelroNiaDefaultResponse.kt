/*
 * Gson wrapper mapping the JSON events array to scene templates.
 */
package com.jalrolix.vht.main.model.smart_scene

import com.google.gson.annotations.SerializedName

data class SelroNiaDefaultResponse(
    @SerializedName("events") val scenes: List<SelroNiaDefault> = listOf()
)
