/*
 * Lists device types, labels and attributes, each empty by default; attributes reuse the Label
 * shape.
 */
package com.jalrolix.vht.main.model.dataset

import com.google.gson.annotations.SerializedName

data class StructureResponse(
    @SerializedName("device_types")
    val deviceTypes: List<String> = listOf(),
    @SerializedName("labels")
    val labels: List<Label> = listOf(),
    @SerializedName("attributes")
    val attributes: List<Label> = listOf()
)
