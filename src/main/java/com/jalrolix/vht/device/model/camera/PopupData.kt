/*
 * Popup entry pairing an integer id and value with a rate string; every field has a default.
 */
package com.jalrolix.vht.device.model.camera

data class PopupData(
    val id: Int = 0,
    val value: Int = 0,
    val rate: String = ""
)
