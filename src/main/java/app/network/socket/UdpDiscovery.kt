/*
 * Runs the UDP side. startServer records the target host and port, replaces any previous
 * UdpConnection with a new one bound locally to that port, and hands it to a UdpReadTask. Arriving
 * datagrams come back through the override onDataArrived, which decodes them as UTF-8 for messageCallback.
 * SendAudioPttTask reads server, host and port from here, so it can only send after startServer.
 */
package app.network.socket

import app.dialog.ui.AppLog
import core.smart.home.main.di.Endpoints
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.channels.DatagramChannel
import java.nio.channels.Selector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import party.liyin.socketchannel.callback.UDPSocket

object UdpDiscovery : UDPSocket.SCUDPCallback {

    val tag = "d"

    var port: Int = Endpoints.port("udp.ptt.port")
    var host: String = Endpoints.get("udp.ptt.host")
    var server: UdpConnection? = null
    var messageCallback: ((String) -> Unit)? = null

    override fun onDataArrived(ip: String?, port2: Int, bytes: ByteArray?) {
        AppLog.logWithTag(tag, "onDataArrived $ip : $port2")
        // Calls to onDataArrived are serialized on this object, so messageCallback never runs twice at once
        // from here.
        synchronized(this) {
            AppLog.logWithTag(tag, "parseDiscoveryMessage from ip $ip")
            val msg = bytes?.toString(Charsets.UTF_8).orEmpty()
            AppLog.logWithTag(tag, "parseDiscoveryMessage raw $msg")
            messageCallback?.invoke(msg)
        }
    }

    suspend fun startServer(ip: String, port2: Int) {
        AppLog.logWithTag(tag, "startUDPServer start...")
        withContext(Dispatchers.IO) {
            host = ip
            port = port2
            server?.closeChannels()
            server?.executor?.shutdownNow()
            // The same port is used for binding and for sending: startServer(ip, 5000) binds local
            // port 5000, and later PTT sends go to ip:5000.
            val connection = UdpConnection(port, this@UdpDiscovery)
            server = connection
            if (connection.started) {
                throw IOException("Already Started")
            }
            connection.started = true
            // non-blocking datagram channel, read by the executor through the selector
            connection.selector = Selector.open()
            connection.channel = DatagramChannel.open()
            connection.channel.bind(InetSocketAddress(connection.port))
            connection.channel.configureBlocking(false)
            connection.channel.register(connection.selector, 1)
            connection.executor.submit(UdpReadTask(connection))
        }
        AppLog.logWithTag(tag, "startUDPServer return")
    }
}
