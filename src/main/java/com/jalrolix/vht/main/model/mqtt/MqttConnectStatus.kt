/*
 * Wraps one connection flag, which is false when constructed without arguments.
 */
package com.jalrolix.vht.main.model.mqtt

data class MqttConnectStatus(
    val isConnect: Boolean = false
)
