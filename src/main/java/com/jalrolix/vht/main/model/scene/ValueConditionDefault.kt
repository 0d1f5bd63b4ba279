/*
 * Read-only holder for a default condition's status, timing, repeat and message text.
 */
package com.jalrolix.vht.main.model.scene

data class ValueConditionDefault(
    val status: String = "",
    val time: String = "",
    val repeat: String = "",
    val subject: String = "",
    val message: String = ""
)
