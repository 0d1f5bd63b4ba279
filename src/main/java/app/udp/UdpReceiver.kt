/*
 * Thread that binds a UDP socket to the configured status address and port and passes each
 * datagram to UdpPacketHandler. Any exception ends the loop for good, and the socket is then
 * closed.
 */
package app.udp

import core.smart.home.main.di.Endpoints
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import timber.log.Timber

class UdpReceiver(val handler: UdpPacketHandler) : Thread() {

    override fun run() {
        var datagramSocket: DatagramSocket? = null
        try {
            // All packets share this 1024-byte buffer, and a longer datagram is cut to 1024 bytes.
            val buffer = ByteArray(1024)
            datagramSocket = DatagramSocket(null)
            val port = Endpoints.port("udp.status.port")
            // The socket is created unbound so that reuseAddress can be set before bind, since the
            // setting must come before binding.
            datagramSocket.reuseAddress = true
            datagramSocket.bind(InetSocketAddress(Endpoints.get("udp.status.bind"), port))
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
        } finally {
            // The loop only ends by exception, so this close releases the port on every exit.
            datagramSocket?.close()
        }
    }
}
