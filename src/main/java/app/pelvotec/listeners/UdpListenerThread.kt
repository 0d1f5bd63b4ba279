/*
 * Runs a background loop that listens for UDP datagrams on a configured local address and port,
 * and hands each one to the UI thread as a ReceivedPacketTask. Packets whose source address equals
 * fragment.hostIP are skipped. Any exception, including a bind failure, ends the loop, prints its
 * stack trace and is tracked as an event.
 */
package app.pelvotec.listeners

import app.device.control.ViewUtils
import com.jalrolix.vht.main.ui.pelvoTec.PelvoTecFragment
import core.smart.home.main.di.Endpoints
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress

class UdpListenerThread(
    private val fragment: PelvoTecFragment
) : Thread() {
    override fun run() {
        try {
            val buffer = ByteArray(1024)
            // The socket is created unbound so that address reuse can be enabled before bind.
            val datagramSocket = DatagramSocket(null)
            datagramSocket.reuseAddress = true
            datagramSocket.bind(InetSocketAddress(Endpoints.get("udp.status.bind"), Endpoints.port("udp.status.port")))
            // The loop has no exit of its own and stops only when an exception is thrown.
            while (true) {
                //Receive a packet
                val packet = DatagramPacket(buffer, buffer.size)
                datagramSocket.receive(packet)
                packet.data.toString()

                val hostIP = fragment.hostIP
                val sourceIP = packet.address?.hostAddress

                // Ignore packets coming from the host address
                if (hostIP == sourceIP) {
                    continue
                }

                // If the fragment is detached, activity is null and the packet is dropped without
                // being handled.
                fragment.activity?.runOnUiThread(ReceivedPacketTask(packet, fragment))

            }
        } catch (e: Exception) {
            e.printStackTrace()
            ViewUtils.trackEvent(fragment, e.message.toString())
        }
    }
}
