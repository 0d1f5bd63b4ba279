/*
 * Gson wrapper mapping the JSON events array to SelroNia entries.
 */
package com.jalrolix.vht.main.model.smart_scene

import com.google.gson.annotations.SerializedName

data class SelroNiaResponse(
    @SerializedName("events") val scenes: List<SelroNia> = listOf()
)
