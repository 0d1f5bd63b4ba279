package app.udp

import com.jalrolix.vht.main.model.mqtt.MqttDeviceResponse
import java.net.DatagramPacket
import java.nio.charset.Charset
import k0.m.d.k
import q0.b.a.c

class UdpPacketHandler {
    var listenerThread: Thread? = null

    fun handlePacket(dp: DatagramPacket) {
        val data = String(dp.data, 0, dp.length, Charset.forName("UTF-8"))
        val trimmedData = data.trim { it <= ' ' } // Trim the received data
        if (trimmedData.isNotEmpty()) {
            try {
                t0.a.a.a("UdpClient").a("ReceiveData${trimmedData}")
                c.b().g(k().d(trimmedData, MqttDeviceResponse::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
