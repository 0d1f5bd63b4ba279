/*
 * Builds MQTT topic strings from a device id and serializes ordered maps to JSON. Everything sits
 * in the companion, so zigbeeCommands is a single list shared across the process.
 */
package app.ui.device

import com.jalrolix.vht.main.model.home.ZigbeeCommandResponse
import org.json.JSONObject

/**
 * Static helper class for MQTT topic construction and JSON formatting.
 */
class MqttHelper {
    companion object MqttTopics {
        private const val TOPIC_COMMAND_PREFIX = "ont2mqtt/"

        var zigbeeCommands = arrayListOf<ZigbeeCommandResponse>()

        fun buildCommandTopic(deviceId: String): String {
            // For example, "abc" gives "ont2mqtt/abc/commands/set".
            return TOPIC_COMMAND_PREFIX + deviceId + "/commands/set"
        }

        fun buildIrCommandTopic(deviceId: String): String {
            return "ir/" + deviceId + "/commands/set"
        }

        fun buildIrStudyDataTopic(deviceId: String): String {
            return "ir/" + deviceId + "/study/getdata"
        }

        fun buildActionAckTopic(deviceId: String): String {
            return TOPIC_COMMAND_PREFIX + deviceId + "/actionack"
        }

        fun toJsonString(data: LinkedHashMap<String, Any>): String {
            val jsonObject = JSONObject()
            // forEach visits the map in insertion order and feeds each pair to JSONObject.put.
            data.forEach(JsonPutConsumer(jsonObject))
            return jsonObject.toString()
        }
    }
}
