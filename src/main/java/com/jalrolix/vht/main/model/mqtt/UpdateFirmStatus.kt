/*
 * Pairs a mutable firmware-update progress integer with a message string.
 */
package com.jalrolix.vht.main.model.mqtt

data class UpdateFirmStatus(
    var fwProcess: Int = -1,
    var fwMessage: String = "",
)
