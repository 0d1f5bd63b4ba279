/*
 * Holds the shared TCP client and listens to it: StartSocketTask parks a continuation here,
 * onConnected resumes it with true, and each incoming message is decoded as UTF-8 and passed to
 * messageCallback.
 */
package app.network.socket

import app.dialog.ui.AppLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

object SocketManager : TcpClient.ConnectionListener {

    val tag = "b"

    private val scope = CoroutineScope(Job() + Dispatchers.IO)
    var messageCallback: ((String) -> Unit)? = null
    var client: TcpClient? = null
    var connectContinuation: Continuation<Boolean>? = null

    fun closeSocket() {
        client?.let { c ->
            AppLog.logWithTag(tag, "closeSocket")
            c.socket.close()
            if (c.listeners.contains(this)) {
                c.listeners.remove(this)
            }
            // Detaching this listener and clearing client leave nothing for a later
            // StartSocketTask to close; with no client the call does nothing.
            client = null
        }
    }

    override fun onDisconnected() {
    }

    override fun onConnected() {
        AppLog.logWithTag(tag, "onConnectionSuccess")
        connectContinuation?.resume(true)
    }

    override fun onMessage(bytes: ByteArray?) {
        // Null bytes become an empty string rather than null.
        val msg = bytes?.toString(Charsets.UTF_8).orEmpty()

        AppLog.logError(tag, "onReceiveMessage $msg")

        messageCallback?.invoke(msg)

    }
}
