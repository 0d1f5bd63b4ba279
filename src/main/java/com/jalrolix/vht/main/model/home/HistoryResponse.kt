/*
 * History of a device: the logged attribute values and its current variables.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class HistoryResponse(
    @SerializedName("logs")
    val logs: List<LogResponse>? = emptyList(),
    @SerializedName("variables")
    val variables: List<VariableResponse> = emptyList()
)
