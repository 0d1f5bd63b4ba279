/*
 * Describes one IR button; each default key is a separate Any, so two all-default items never
 * compare equal.
 */
package com.jalrolix.vht.main.model.irData

data class ButtonDataItem(
    val title: String = "",
    val btnName: String = "",
    val iRCode: String = "",
    val imageResource: Int = 0,
    val key: Any = Any()
)
