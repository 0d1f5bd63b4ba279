/*
 * Reacts to events on the websocket opened by SocketClient. On open it sends a userOnline
 * handshake, and on closing or failure it asks the client to reconnect unless the client is marked
 * closed. Each text message is posted on the default EventBus as a typed event chosen by its
 * action field. Messages that carry a nodeId are also matched against MqttHelper.zigbeeCommands,
 * and the first match is posted as an MqttDeviceResponse built by the client.
 */
package app.net.ssl

import android.util.Log
import app.ui.device.MqttHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jalrolix.vht.main.model.device.DeviceLocalResponse
import com.jalrolix.vht.main.model.socket.SocketActionSYSMsg
import com.jalrolix.vht.main.model.socket.SocketActionSubDevice
import com.jalrolix.vht.main.model.socket.SocketActionUpdate
import java.util.Calendar
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class WebSocketEventListener(private val client: SocketClient) : WebSocketListener() {
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        Timber.tag(client.logTag).e("onClosed: $reason")
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        Timber.tag(client.logTag).e("onClosing: $reason")
        super.onClosing(webSocket, code, reason)
        // Reconnect runs on every close unless the client was marked closed, and client.reconnect
        // sleeps on this callback's thread before connecting again.
        if (!client.closed) {
            client.reconnect()
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        Timber.tag(client.logTag).e("onFailure: $t.")
        if (!client.closed) {
            client.reconnect()
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        Log.e(client.logTag, "onMessage: " + text + ".")

        Log.d(client.logTag, "handleMessage() called with: message = $text")
        val updateJsonMap = HashMap<String, Any>()
        val jsonMap: Map<*, *>
        try {
            // Gson decodes into a plain map, so JSON numbers arrive as Double. Text that Gson
            // cannot decode as an object ends handling here, with nothing posted.
            jsonMap = Gson().fromJson(text, updateJsonMap.javaClass)
        } catch (ex: java.lang.Exception) {
            return
        }
        val data = jsonMap["action"]
        // Action values other than these three post nothing here, but the message still goes on to
        // the nodeId check below.
        if (data == "sysmsg") {
            EventBus.getDefault().post(Gson().fromJson(text, SocketActionSYSMsg::class.java))
        } else if (data == "update") {
            EventBus.getDefault().post(Gson().fromJson(text, SocketActionUpdate::class.java))
        } else if (data == "subDevice") {
            EventBus.getDefault().post(Gson().fromJson(text, SocketActionSubDevice::class.java))
        }
        // Any exception in this block, such as a missing endpoint failing the Double cast, is
        // swallowed, and the message posts no device response.
        try {
            if (jsonMap["nodeId"] != null) {
                val deviceLocalResponse = Gson().fromJson(text, DeviceLocalResponse::class.java)
                // Strip the "0x" prefix from the attribute and cluster ids
                deviceLocalResponse.data = deviceLocalResponse.data.map {
                    // substringAfter returns the whole string when the prefix is absent, so
                    // "0x0006" becomes "0006" and "0006" stays as it is.
                    it.copy(
                        attributeId = it.attributeId.substringAfter("0x"),
                        clusterId = it.clusterId.substringAfter("0x")
                    )
                }
                Log.d(client.logTag, "handleMessage() called ${MqttHelper.zigbeeCommands}")
                var isValid = false
                MqttHelper.zigbeeCommands.forEach { zigbeeCommand ->

                    if (deviceLocalResponse.data.isNotEmpty()) {
                        // A command matches when buffer, attribute id, cluster id, node id and
                        // endpoint all equal one data entry. The endpoint is read as a Double
                        // because of the map decoding, so 1.0 compares equal to 1.
                        deviceLocalResponse.data.forEach { data ->
                            if (data.attributeBuffer == zigbeeCommand.attributeValue &&
                                data.attributeId == zigbeeCommand.attributeId &&
                                data.clusterId == zigbeeCommand.clusterId &&
                                jsonMap["nodeId"] == zigbeeCommand.noteId &&
                                (jsonMap["endpoint"] as Double).toInt() == zigbeeCommand.endpoint
                            ) {
                                isValid = true
                                return@forEach
                            }
                        }
                    }
                    if (isValid) {
                        // The matched command is rebuilt as a small JSON object holding endpoint,
                        // its varName set to varValue, and deviceid. The client then parses it, so
                        // a varName containing power_ also sets the response's power value.
                        val mqttResponse = client.parseMqttDeviceResponse(
                            "{\n" +
                                    "                    \"endpoint\": \"${zigbeeCommand.endpoint}\",\n" +
                                    "                    \"${zigbeeCommand.varName}\": \"${zigbeeCommand.varValue}\",\n" +
                                    "                    \"deviceid\": \"${zigbeeCommand.deviceId}\"}"
                        )
                        mqttResponse.typeAction = 2
                        EventBus.getDefault().post(mqttResponse)
                        return
                    }
                }
            }
        } catch (ex: Exception) {

        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        Timber.tag(client.logTag).e("onOpen: $response.")
        // The handshake carries the token without its Bearer prefix, plus ts in seconds and
        // sequence in milliseconds. For example, 5123 ms gives ts 5 and sequence 5123.
        val data = JsonObject().apply {
            addProperty("action", "userOnline")
            addProperty("version", 8)
            addProperty("ts", Calendar.getInstance().timeInMillis / 1000)
            addProperty("at", client.request.token.replace("Bearer ", "").trim())
            addProperty("userAgent", "app")
            addProperty("apikey", client.request.apiKey)
            addProperty("appid", client.request.appId)
            addProperty("nonce", "2plz69ax")
            addProperty("sequence", Calendar.getInstance().timeInMillis)
        }

        client.websocket.send(data.toString())
    }
}
