/*
 * Wraps one TcpConnection to ip:port and relays its events to ConnectionListener objects: start2
 * connects and queues a CONNECT event, and the overrides onManagedConnectState and onDataArrived
 * turn state changes and received bytes into onConnected, onDisconnected and onMessage calls on
 * every registered listener.
 */
package app.network.socket

import app.dialog.ui.AppLog
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.channels.Selector
import java.nio.channels.SocketChannel
import party.liyin.socketchannel.callback.TCPSocket
import party.liyin.socketchannel.notification.NotificationTask
import party.liyin.socketchannel.notification.OnConnectionStateChanged

class TcpClient(val ip: String, val port: Int) : TCPSocket.SCTCPCallback {

    private val tag = TcpClient::class.java.simpleName

    lateinit var socket: TcpConnection
    val listeners = ArrayList<ConnectionListener?>()

    override fun onUnmangedCreated(id: Long, name: String, clientSocket: Socket) {
        AppLog.logWithTag(tag, "client onUnmangedCreated")
    }

    override fun onManagedConnectState(id: Long, state: TCPSocket.ConnectState?) {
        AppLog.logWithTag(tag, "client onManagedConnectState $state")
        state?.let {
            when (state) {
                TCPSocket.ConnectState.CONNECT -> {
                    for (l in listeners.toTypedArray()) {
                        l?.onConnected()
                    }
                }
                // every other state means the connection is gone
                else -> {
                    for (l in listeners.toTypedArray()) {
                        l?.onDisconnected()
                    }
                }
            }
        }
    }

    override fun onDataArrived(id: Long, bytes: ByteArray?) {
        val msg = bytes?.toString(Charsets.UTF_8).orEmpty()
        AppLog.logWithTag(tag, "client onDataArrived $msg")
        // Listeners get the raw bytes; the decoded string is only for the log.
        for (l in listeners.toTypedArray()) {
            l?.onMessage(bytes)
        }
    }

    override fun onHeartbeat(id: Long) {
        AppLog.logWithTag(tag, "client onHeartbeat")
    }

    init {
        AppLog.logWithTag(tag, "TCPClient init")
        socket = TcpConnection(InetSocketAddress(ip, port), this, true)
    }

    @Throws(IOException::class)
    fun start2() {
        AppLog.logWithTag(tag, "start...")
        // paused works as the started flag here, so a second start2 on the same client throws
        // before opening anything.
        if (socket.paused) {
            throw IOException("Already Started")
        } else {
            socket.paused = true
            try {
                // SocketChannel.open(address) connects in blocking mode, so start2 returns only
                // once connected; on failure channel is reset to null and the exception is
                // rethrown.
                socket.channel = SocketChannel.open(socket.address)
            } catch (e: IOException) {
                socket.channel = null
                throw e
            }
            // report the connect to the listener through the callback queue
            socket.queue.offer(NotificationTask(socket.listener, OnConnectionStateChanged(0L, TCPSocket.ConnectState.CONNECT)))
            // Non-blocking mode is required before registering with a Selector; interest set 1 is
            // SelectionKey.OP_READ.
            socket.channel!!.configureBlocking(false)
            socket.selector = Selector.open()
            socket.channel!!.register(socket.selector, 1)
            socket.executor.submit(TcpReadTask(socket))
        }
    }

    fun addListener(listener: ConnectionListener) {
        // Duplicate listeners are skipped, so each one receives every event once.
        if (!listeners.contains(listener)) {
            AppLog.logWithTag(tag, "add listener")
            listeners.add(listener)
        }
    }

    fun sendMessage(msg: ByteArray) {
        AppLog.logWithTag(tag, "sendMessage $msg")
        // Each call starts a new thread running TcpWriteTask, so sendMessage returns without
        // waiting for the write.
        Thread(TcpWriteTask(socket, msg)).start()
    }

    interface ConnectionListener {
        fun onDisconnected()
        fun onConnected()
        fun onMessage(bytes: ByteArray?)
    }

}
