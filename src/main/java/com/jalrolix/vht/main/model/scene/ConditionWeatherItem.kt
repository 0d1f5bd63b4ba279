/*
 * Serializable weather option with an id, a name and a mutable selection flag.
 */
package com.jalrolix.vht.main.model.scene

import java.io.Serializable

data class ConditionWeatherItem(
    val id: Int = 0,
    val name: String = "",
    var isSelected: Boolean = false
): Serializable
