/*
 * Holds a scene template, decoded by Gson, with its descriptive text fields.
 */
package com.jalrolix.vht.main.model.scene

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys "action" and "condition" map onto the renamed list properties.
 */
data class SceneDefaultResponse(
    @SerializedName("action")
    val actionDefault: List<ActionDefault> = listOf(),
    @SerializedName("condition")
    val conditionDefault: List<ConditionDefault> = listOf(),
    val name: String = "",
    val description: String = "",
    val example: String = "",
    val type: String = ""
)
