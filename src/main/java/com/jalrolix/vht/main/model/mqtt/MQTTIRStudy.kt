/*
 * Pairs a device id with a message string; both default to empty.
 */
package com.jalrolix.vht.main.model.mqtt

data class MQTTIRStudy(
    val deviceId: String = "",
    val message: String = ""
)
