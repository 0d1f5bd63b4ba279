/*
 * Disconnects the share view model's MQTT client if one exists; nothing happens when it is null.
 * Any failure is printed and swallowed, so the caller never sees an exception.
 */
package app.pairing

import com.jalrolix.vht.main.ui.ShareViewModel
import org.eclipse.paho.client.mqttv3.MqttException

suspend fun stopShareSession(viewModel: ShareViewModel) {
    try {
        viewModel.mqttClient?.client?.let { mqttClient ->
            try {
                mqttClient.disconnect()
            } catch (e: MqttException) {
                e.printStackTrace()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
