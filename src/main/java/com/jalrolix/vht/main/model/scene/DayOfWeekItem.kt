/*
 * Serializable day-of-week entry with id, name, value and a mutable selection flag.
 */
package com.jalrolix.vht.main.model.scene

import java.io.Serializable

data class DayOfWeekItem(
    val id: Int = 0,
    val name: String = "",
    val value: String = "",
    var isSelected: Boolean = false
) : Serializable
