/*
 * Holds MQTT connection settings, of which MqttClient reads host, username and password.
 */
package app.device.config

data class MQTTConnectionParams(
    val clientId: String = "",
    val host: String = "",
    val topic: String = "",
    val username: String = "",
    val password: String = ""
)
