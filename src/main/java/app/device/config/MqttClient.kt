/*
 * Keeps one MQTT connection alive and turns incoming messages into model objects posted through
 * EventBus.getDefault().post. connect builds a fresh client on a background coroutine and connects. It then installs
 * the callback object and, on the main thread, resubscribes every topic in subscribedTopics and
 * posts a connected status. The callback re-runs connect when the connection is lost, and connect
 * retries itself on a null pointer, or five seconds after an MqttException. subscribe and unsubscribe keep subscribedTopics
 * up to date so a reconnect restores the same subscriptions, while publish and subscribe do
 * nothing while client is null.
 */
package app.device.config

import android.content.Context
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.jalrolix.vht.main.model.mqtt.MQTTDeviceJoin
import com.jalrolix.vht.main.model.mqtt.MQTTIRStudy
import com.jalrolix.vht.main.model.mqtt.MQTTUpdateAttribute
import com.jalrolix.vht.main.model.mqtt.MqttConnectStatus
import com.jalrolix.vht.main.model.mqtt.MqttDeviceResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class MqttClient(
    private val context: Context,
    private val connectionParams: MQTTConnectionParams,
) {
    /**
     * Only one connect attempt is tracked at a time, and starting a new one cancels the previous
     * job first.
     */
    private var connectJob: Job? = null

    /**
     * Set at the start of each connect and cleared on connection loss. While it is null, publish,
     * subscribe and unsubscribe skip their work.
     */
    var client: org.eclipse.paho.client.mqttv3.MqttClient? = null
    /**
     * Remembers every requested topic, including ones requested while disconnected, so connect can
     * resubscribe them all after a successful connection.
     */
    private val subscribedTopics = mutableSetOf<String>()

    fun connect() {
        connectJob?.cancel()
        val previous = client
        connectJob = CoroutineScope(Dispatchers.Default).launch {
            release(previous)
            client = org.eclipse.paho.client.mqttv3.MqttClient(
                connectionParams.host,
                "paho" + System.nanoTime(),
                MemoryPersistence()
            )
            val mqttConnectOptions =
                MqttConnectOptions().apply {
                    isAutomaticReconnect = false
                    isCleanSession = false
                    keepAliveInterval = MqttConnectOptions.KEEP_ALIVE_INTERVAL_DEFAULT
                    userName = connectionParams.username
                    password = connectionParams.password.toCharArray()
                }

            // The field is copied into a local, so the later steps keep working on this client
            // even if connectionLost clears the field meanwhile.
            val mqttClient = client ?: return@launch
            try {
                // connect and wait on the returned token
                mqttClient.connect(mqttConnectOptions)
                val mqttCallbacks: MqttCallback = object : MqttCallback {
                    override fun connectionLost(throwable: Throwable) {
                        Timber.tag("MqttClient").e("connectionLost:")
                        // Clearing the field first makes publish and subscribe no-ops until the
                        // next connect assigns a new client.
                        client = null
                        release(mqttClient)
                        connect()
                    }

                    // Each message is handled twice. A main-thread coroutine builds and posts a
                    // MqttDeviceResponse or shows a toast. The code after the launch posts the
                    // narrower MQTTUpdateAttribute, MQTTDeviceJoin or MQTTIRStudy events on the
                    // calling thread.
                    override fun messageArrived(topic: String, mqttMessage: MqttMessage) {
                        Timber.tag("MqttClient").e("$topic - $mqttMessage")
                        CoroutineScope(Dispatchers.Main).launch {
                            // Join topics containing "ont2mqtt" only show the payload as a toast,
                            // and all other join topics are parsed and posted with typeAction 3.
                            if (topic.contains("/devicejoined")) {
                                if (topic.contains("ont2mqtt")) {
                                    Toast.makeText(context, mqttMessage.toString(), Toast.LENGTH_SHORT).show()
                                } else {
                                    val data = StringBuilder().append(mqttMessage).toString()
                                    Timber.tag("MqttClient").d("topic:$topic  addDevice:")
                                    // A payload that is not a JSON object is dropped.
                                    val response = parseResponse(mqttMessage.toString()) ?: return@launch
                                    response.typeAction = 3
                                    EventBus.getDefault().post(response)
                                }
                            } else {
                                var mqttDeviceResponse = MqttDeviceResponse()
                                // IR study payloads are kept whole in both IRCode and rawData, and
                                // only the "protocol" integer is read out. A payload that is not a
                                // JSON object or lacks that key is dropped.
                                if (topic.contains("/study/getdata")) {
                                    mqttDeviceResponse.apply {
                                        iRCode = mqttMessage.toString()
                                        rawData = mqttMessage.toString()
                                        protocol = try {
                                            JSONObject(mqttMessage.toString()).getInt("protocol")
                                        } catch (ex: JSONException) {
                                            return@launch
                                        }
                                    }
                                } else {
                                    var data: MqttDeviceResponse = parseResponse(mqttMessage.toString()) ?: return@launch
                                    // any key containing "power_" sets the power value
                                    val jsonObj = try {
                                        JSONObject(mqttMessage.toString())
                                    } catch (ex: JSONException) {
                                        return@launch
                                    }
                                    val keys = jsonObj.keys()
                                    // Every key containing "power_" overwrites power. With keys
                                    // "power_1" and "power_2", the value from whichever key the
                                    // iterator yields last wins.
                                    while(keys.hasNext()) {
                                     val currentDynamicKey = keys.next();
                                     if(currentDynamicKey.contains("power_")){
                                      val power=  jsonObj.getString(currentDynamicKey)
                                      data.power=power
                                     }
                                    }
                                    mqttDeviceResponse = data
                                }

                                var deviceId = ""
                                if (topic.isNotEmpty()){
                                    val split = topic.split("/")

                                    // The device id is the second path segment, so
                                    // "ont2mqtt/abc/data" gives "abc". Responses whose type is
                                    // "10" keep the deviceId parsed from the payload.
                                    if(mqttDeviceResponse.type!="10"){
                                        deviceId = split[1]
                                        mqttDeviceResponse.deviceId  = deviceId
                                    }
                                }

                                // The "data" check runs first, so "ir/x/study/getdata" gets
                                // typeAction 2. A topic matching neither check keeps its default
                                // typeAction.
                                if (topic.contains("data")) {
                                    mqttDeviceResponse.typeAction = 2
                                } else if (topic.contains("actionack")) {
                                    mqttDeviceResponse.typeAction = 1
                                }
                                EventBus.getDefault().post(mqttDeviceResponse)
                            }
                        }

                        val message = mqttMessage.toString()
                        if (topic.startsWith("ont2mqtt/") && topic.endsWith("/actionack")) {
                            // For "ont2mqtt/abc/actionack" this yields "abc", and an empty middle
                            // segment ends the handler early.
                            val id = topic.substringAfter("ont2mqtt/")
                                .substringBefore("/actionack")
                            if (id.isBlank()) {
                                return
                            }
                            // The payload is read as a generic map, so every attribute key is
                            // passed on without a fixed schema.
                            val attr = Gson().fromJson(message, HashMap::class.java) as Map<String, Any?>
                            EventBus.getDefault().post(MQTTUpdateAttribute(id, attr))
                        } else if (topic.startsWith("vhomeapp/") && topic.endsWith("devicejoined")) {
                            // A missing or unparsable id or name stays empty, and the join event
                            // is posted only when an id was found.
                            var id = ""
                            try {
                                id = JSONObject(message).getString("id")
                            } catch (ex: Exception) {
                            }
                            var name = ""
                            try {
                                name = JSONObject(message).getString("name")
                            } catch (ex: Exception) {
                            }
                            if (id.isNotBlank()) {
                                EventBus.getDefault().post(MQTTDeviceJoin(id, name))
                            }
                        } else if (topic.startsWith("ir/") && topic.endsWith("/study/getdata")
                        ) {
                            // For "ir/xyz/study/getdata" the id is "xyz". A blank id or a blank
                            // payload posts nothing.
                            val id = topic.substringAfter("ir/")
                                .substringBefore("/study/getdata")
                            if (id.isNotBlank() && message.isNotBlank()) {
                                EventBus.getDefault().post(MQTTIRStudy(id, message))
                            }
                        }
                    }

                    override fun deliveryComplete(iMqttDeliveryToken: IMqttDeliveryToken) {
                        Timber.tag("MqttClient").e("deliveryComplete $iMqttDeliveryToken")
                    }
                }
                // register the callback on the inner client and on its callback holder
                mqttClient.setCallback(mqttCallbacks)
                // Subscribing and posting the status happen on the main thread, and only if the
                // client reports itself connected after the blocking connect returns.
                withContext(Dispatchers.Main) {
                    if (mqttClient.isConnected) {
                        Timber.tag("MqttClient").e("connected")
                        val connectStatus = MqttConnectStatus(true)
                        // Passing true forces every remembered topic to be subscribed again on the
                        // new connection.
                        subscribe(subscribedTopics.toList(), true)
                        EventBus.getDefault().post(connectStatus)
                    }
                }
            } catch (ex1: NullPointerException) {
                ex1.printStackTrace()
                // Retries by starting a fresh connect, which cancels the job that is just
                // finishing and builds a new client.
                connect()
            } catch (ex2: MqttException) {
                ex2.printStackTrace()
                // A broker that refuses at once (bad credentials, down) is asked again only after
                // a pause, not in a tight loop.
                delay(5000L)
                connect()
            }
        }
    }

    fun publish(topic: String, message: String) {
        client?.run {
            try {
                val publishMessage = MqttMessage().apply {
                    // The message text is encoded as UTF-8 bytes.
                    payload = message.toByteArray(Charsets.UTF_8)
                }
                publish(topic, publishMessage.payload, 0, false)
                Timber.tag("MqttClient").d("$message published to $topic")
            } catch (ex: MqttException) {
                Timber.tag("MqttClient").d("Error Publishing to $topic: " + ex.message)
                ex.printStackTrace()
            }
        }
    }

    fun subscribe(topics: List<String>, resubscribe: Boolean) {
        topics.forEach { topic ->
            if (resubscribe || !subscribedTopics.contains(topic)) {
                // The topic is recorded before the connection check, so a topic requested while
                // offline is subscribed later by connect.
                subscribedTopics.add(topic)
                Timber.tag("MqttClient").e("subscribeTopic $topic")
                client?.let { client ->
                    if (client.isConnected) {
                        try {
                            client.subscribe(topic, 0)
                        } catch (ex: NullPointerException) {
                            ex.printStackTrace()
                        } catch (ex: MqttException) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    fun unsubscribe(topic: String) {
        Timber.tag("MqttClient").e("unsubscribeTopic: $topic")

        // The topic is forgotten before the call, so the next connect does not subscribe it again
        // even if client is null or the call throws MqttException.
        subscribedTopics.remove(topic)
        client?.let { client ->
            try {
                client.unsubscribe(topic)
            } catch (ex: MqttException) {
                ex.printStackTrace()
            }
        }
    }

    /** The payload read as a device response, or null when it is not a JSON object. */
    private fun parseResponse(payload: String): MqttDeviceResponse? = try {
        Gson().fromJson(payload, MqttDeviceResponse::class.java)
    } catch (ex: JsonParseException) {
        null
    }

    private fun release(old: org.eclipse.paho.client.mqttv3.MqttClient?) {
        if (old == null) return
        try {
            if (old.isConnected) old.disconnect()
            old.close()
        } catch (ex: MqttException) {
            ex.printStackTrace()
        }
    }
}
