/*
 * Pairs a device id with an untyped attribute map; neither has a default.
 */
package com.jalrolix.vht.main.model.mqtt

data class MQTTUpdateAttribute(
    val deviceId: String,
    val attribute: Map<*, *>
)
