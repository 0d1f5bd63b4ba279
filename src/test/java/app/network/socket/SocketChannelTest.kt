/*
 * The device socket (AP-mode camera set-up): StartSocketTask opens the TCP client through the
 * socket-channel stand-in, a message goes to a local server on 127.0.0.1, and the server's answer
 * comes back to SocketManager's message callback.
 */
package app.network.socket

import android.app.Application
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocketChannelTest {

    @Test
    fun messageGoesToTheLocalServer_andItsReplyReachesTheCallback() {
        // Port 0 lets the system pick a free port, and the loopback address with a backlog of 1
        // keeps the server to one local connection.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val seenByServer = LinkedBlockingQueue<String>()
            // The daemon thread cannot keep the JVM alive if the server stays blocked in accept or
            // read.
            thread(isDaemon = true) {
                server.accept().use { socket ->
                    val buffer = ByteArray(1024)
                    // One read takes what has arrived, up to 1024 bytes; count bounds the decoded
                    // string.
                    val count = socket.getInputStream().read(buffer)
                    seenByServer.put(String(buffer, 0, count, Charsets.UTF_8))
                    socket.getOutputStream().write("{\"wifi\":\"ok\"}".toByteArray(Charsets.UTF_8))
                    socket.getOutputStream().flush()
                    // hold the connection until the client closes it
                    socket.getInputStream().read()
                }
            }
            val replies = LinkedBlockingQueue<String>()
            // The callback is set before the socket opens, so an early reply still reaches the
            // queue.
            SocketManager.messageCallback = { replies.put(it) }

            // withTimeout(5_000) fails the test instead of hanging if the connection never
            // completes.
            assertTrue(runBlocking { withTimeout(5_000) { StartSocketTask("127.0.0.1", server.localPort).run() } })
            SocketManager.client!!.sendMessage("{\"ssid\":\"Home\",\"password\":\"secret\"}".toByteArray(Charsets.UTF_8))

            // poll waits up to 5 seconds and gives null on timeout, which then fails the
            // comparison.
            assertEquals("{\"ssid\":\"Home\",\"password\":\"secret\"}", seenByServer.poll(5, TimeUnit.SECONDS))
            assertEquals("{\"wifi\":\"ok\"}", replies.poll(5, TimeUnit.SECONDS))
            // Closing the client ends the server thread's final read, so that thread finishes.
            SocketManager.closeSocket()
        }
    }
}
