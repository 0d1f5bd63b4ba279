/*
 * Serializable device entry; only isSelected is mutable, so selection toggles in place.
 */
package com.jalrolix.vht.main.model.scene

import java.io.Serializable

data class ConditionDeviceItem(
    val id: Int = 0,
    val name: String = "",
    val action: String = "",
    val endPoint: Int = 0,
    var isSelected: Boolean = false
): Serializable
