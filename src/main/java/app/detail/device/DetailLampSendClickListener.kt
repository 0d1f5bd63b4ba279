/*
 * Sends the lamp switch's current state to the lamp's gateway as an MQTT command. It reads
 * switchView's checked state at tap time. It publishes only when the view model reports an
 * internet connection and has a non-null deviceSender; otherwise the tap does nothing.
 */
package app.detail.device

import android.view.View
import app.ui.device.MqttHelper.MqttTopics
import com.jalrolix.vht.main.ui.detailHome.DetailLampFragment
import org.json.JSONObject
import timber.log.Timber

class DetailLampSendClickListener(private val lampFragment: DetailLampFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(lampFragment) {
            val device = deviceItem
            val targetId = device.gatewayId()
            val detailViewModel = detailViewModel
            val isOn = binding.switchView.isChecked
            if (detailViewModel.isInternetConnected) {
                detailViewModel.deviceSender?.let { mqttClient ->
                    val payloadJson = JSONObject().apply {
                        put("nodeId", device.nodeId())
                        put("eui64", device.eui64())
                        put("endpoint", 1)
                        put("protocol", device.protocol())
                        // "endpoint" is fixed at 1 while "params" carries the device's endpoint
                        // count. A three-endpoint device therefore sends endpoint 1 with params 3.
                        put("params", device.endpointCount())
                        put("action", "light-on-off")
                        put("value", if (isOn) "on" else "off")
                    }

                    // The topic is built from the gateway id, not from the lamp's own node id.
                    val topic = MqttTopics.buildCommandTopic(targetId)
                    mqttClient.publish(topic, payloadJson.toString())
                    Timber.tag("hihi").e("controlLed $payloadJson")
                }
            }
        }
    }
}
