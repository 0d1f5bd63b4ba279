/*
 * Sends a switch on/off command, choosing the transport from device.deviceType. MQTT types
 * publish a JSON command through MqttClient, and kg and pc publish dps through the Tuya gateway.
 * Any other type is ignored.
 */
package app.ui.device

import app.device.config.MqttClient
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import timber.log.Timber
import app.common.util.appendGatewayId

/**
 * Utility object for sending device on/off commands via MQTT and Tuya.
 */
object DeviceCommandSender {

    /** The device types sendOnOff reaches: over MQTT, and through the Tuya gateway. */
    val mqttTypes = listOf("18", "12", "19", "16")
    val tuyaTypes = listOf("kg", "pc")

    /**
     * Send on/off command to a device via MQTT or Tuya SDK, depending on its type.
     *
     * @param mqttHelper The MQTT client instance for sending MQTT commands
     * @param device The device data response containing device info
     * @param switchNumber The switch/endpoint number (1, 2, 3, etc.)
     * @param isOn Whether to turn the switch on or off
     */
    fun sendOnOff(
        mqttHelper: MqttClient,
        device: DeviceDataResponse,
        switchNumber: Int,
        isOn: Boolean
    ) {
        // MQTT devices (types: 18, 12, 19, 16)
        if (mqttTypes.contains(device.deviceType)) {
            // The topic starts with "ont2mqtt/" and ends with "/commands/set";
            // AppUtils.appendGatewayId combines these with the device.
            val action = appendGatewayId(device, StringBuilder("ont2mqtt/"), "/commands/set")
            // For switch 2 turned on, endpoint is 2 and value is "on". Endpoint is the only
            // unquoted number.
            val commandTxt = """
            {"action":"on-off","endpoint":$switchNumber,"eui64":"${device.eui64()}","nodeId":"${device.nodeId()}","params":"${device.endpointCount()}","protocol":"${device.protocol()}","value":"${if (isOn) "on" else "off"}"}
            """.trimIndent()
            mqttHelper.publish(action, commandTxt)
        }

        // Tuya devices (types: kg, pc)
        if (tuyaTypes.contains(device.deviceType)) {
            // Tuya takes a boolean keyed by the switch number, such as {"1": true} for switch 1
            // on, rather than the on/off strings used for MQTT.
            val deviceValue = "{\"$switchNumber\": ${isOn}}"
            TuyaHomeSdk.newGatewayInstance(device.getTuyaGwId()).publishDps(
                device.nodeId(), deviceValue,
                object : IResultCallback {
                    // Failures are only logged under the "Tuya" tag, and the caller is not told.
                    override fun onError(code: String, error: String) {
                        Timber.tag("Tuya").d("onOffSwitch onError $code - $error")
                    }

                    override fun onSuccess() {
                        // Command sent successfully
                    }
                })
        }
    }
}
