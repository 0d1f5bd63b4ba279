/*
 * Opens and reopens one OkHttp websocket to the request URL. WebSocketEventListener receives the
 * socket's events and calls back into reconnect and parseMqttDeviceResponse. The closed flag and
 * the current websocket are shared with that listener, which reads closed before reconnecting and
 * sends its handshake through websocket.
 */
package app.net.ssl

import com.google.gson.Gson
import com.jalrolix.vht.main.model.mqtt.MqttDeviceResponse
import com.jalrolix.vht.main.model.socket.SocketRequest
import java.security.KeyStore
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONObject
import timber.log.Timber

class SocketClient(socketRequest: SocketRequest) {
    var request = socketRequest
    val logTag = "WebSocketClient"
    lateinit var websocket: WebSocket
    private var reconnectDelay: Long = 1000
    var closed = false
    private val nodeMap: MutableMap<String, String> = mutableMapOf()
    fun connect() {
        Timber.tag(logTag).e("connect ${request.url}")
        val trustManagerFactory = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm()
        )
        // Initialising with a null KeyStore makes the factory use the platform's default trusted
        // certificates. The check below requires exactly one X509TrustManager, so that the same
        // one can be handed to both the SSLContext and OkHttp.
        trustManagerFactory.init(null as KeyStore?)

        val trustManagers: Array<TrustManager> = trustManagerFactory.getTrustManagers()
        check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
            "Unexpected default trust managers:" + Arrays.toString(
                trustManagers
            )
        }

        val trustManager: X509TrustManager = trustManagers[0] as X509TrustManager
        val sslContext: SSLContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
        val sslSocketFactory: SSLSocketFactory = sslContext.getSocketFactory()

        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .readTimeout(90, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .sslSocketFactory(sslSocketFactory, trustManager)
            .build()

        val request: Request = Request.Builder()
            .url(this.request.url)
            .build()
        // Each connect builds a fresh OkHttpClient and replaces websocket, so the listener's later
        // sends go through the newest socket.
        websocket = okHttpClient.newWebSocket(request, WebSocketEventListener(this))
    }

    fun parseMqttDeviceResponse(jsonData: String): MqttDeviceResponse {
        val mqttRes: MqttDeviceResponse = Gson().fromJson(jsonData, MqttDeviceResponse::class.java)
        val json = JSONObject(jsonData)
        val keysItr: Iterator<String> = json.keys()

        // Every key containing power_ is stored in power as a string. If several such keys
        // exist, the last one iterated wins.
        while (keysItr.hasNext()) {
            val key = keysItr.next()
            when {
                key.contains("power_") -> {
                    mqttRes.power = json.getString(key)
                }
            }
        }
        return mqttRes
    }

    fun reconnect() {
        Thread.sleep(reconnectDelay)
        // The delay grows by one second per attempt and then wraps: 1000, 2000 and so on up to
        // 19000 ms, then 0, then 1000 again.
        reconnectDelay = reconnectDelay.plus(1000) % 20000
        connect()
    }
}
