package app.udp

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import timber.log.Timber

class UdpReceiver(val handler: UdpPacketHandler) : Thread() {

    override fun run() {
        try {
            val buffer = ByteArray(1024)
            val datagramSocket = DatagramSocket(null)
            val port = 1969
            datagramSocket.reuseAddress = true
            datagramSocket.bind(InetSocketAddress(port))
            Timber.tag("UdpClient").d("Connect1${port}ipaddress")
            while (true) {
                val dp = DatagramPacket(buffer, buffer.size)
                datagramSocket.receive(dp)
                handler.handlePacket(dp)
                Timber.tag("UdpClient").d("Connect22${port}ipaddress$dp")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.tag("UdpClient").d("Error__${e.message}")
        }
    }
}
