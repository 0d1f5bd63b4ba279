/*
 * Sends one datagram of audio bytes over the UDP connection that UdpDiscovery started, addressed
 * to the host and port stored by startServer.
 */
package app.network.socket

import app.dialog.ui.AppLog
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.DatagramChannel

class SendAudioPttTask(private val data: ByteArray) {

    suspend fun run(): Unit? {
        AppLog.logWithTag(UdpDiscovery.tag, "sendAudioPTT start $data")
        // Yields null when no server is running and Unit once sent; a 2048-byte array is sent,
        // while 2049 bytes throws.
        return UdpDiscovery.server?.let {
            var xIp = UdpDiscovery.host
            var xPort = UdpDiscovery.port
            var xMsg = data
            if (xMsg.size > 2048) {
                throw IOException("Too Large, Data must under 2048 bytes.")
            } else {
                val channel2: DatagramChannel = it.channel
                channel2.socket().broadcast = true
                channel2.send(ByteBuffer.wrap(xMsg), InetSocketAddress(xIp, xPort))
                channel2.socket().broadcast = false
                Unit
            }
        }
    }
}
