/*
 * Turns one UDP datagram into a MqttDeviceResponse and posts it on the default EventBus.
 * UdpReceiver calls it once per received packet.
 */
package app.udp

import com.jalrolix.vht.main.model.mqtt.MqttDeviceResponse
import java.net.DatagramPacket
import java.nio.charset.Charset
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class UdpPacketHandler {
    var listenerThread: Thread? = null

    fun handlePacket(dp: DatagramPacket) {
        // Only the first dp.length bytes are decoded, because the receive buffer is reused and may
        // still hold bytes from a longer earlier packet.
        val data = String(dp.data, 0, dp.length, Charset.forName("UTF-8"))
        val trimmedData = data.trim { it <= ' ' } // Trim the received data
        if (trimmedData.isNotEmpty()) {
            // Bad JSON is printed and dropped, so one malformed packet leaves the receive loop
            // running.
            try {
                Timber.tag("UdpClient").d("ReceiveData${trimmedData}")
                EventBus.getDefault().post(Gson().fromJson(trimmedData, MqttDeviceResponse::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
