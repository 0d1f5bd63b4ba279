package app.udp

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress

class UdpReceiver(val handler: UdpPacketHandler) : Thread() {

    override fun run() {
        try {
            val buffer = ByteArray(1024)
            val datagramSocket = DatagramSocket(null)
            val port = 1969
            datagramSocket.reuseAddress = true
            datagramSocket.bind(InetSocketAddress(port))
            t0.a.a.a("UdpClient").a("Connect1${port}ipaddress")
            while (true) {
                val dp = DatagramPacket(buffer, buffer.size)
                datagramSocket.receive(dp)
                handler.handlePacket(dp)
                t0.a.a.a("UdpClient").a("Connect22${port}ipaddress$dp")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            t0.a.a.a("UdpClient").a("Error__${e.message}")
        }
    }
}
