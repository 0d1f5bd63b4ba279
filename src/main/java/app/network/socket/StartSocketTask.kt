/*
 * Opens a fresh TCP connection and suspends until it is reported. Any previous client is closed
 * and the continuation is parked on SocketManager. A new TcpClient with SocketManager as its
 * listener is then started, and onConnected later resumes the continuation with true.
 */
package app.network.socket

import app.dialog.ui.AppLog
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class StartSocketTask(
    private val ip: String,
    private val port: Int
) {

    suspend fun run(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            AppLog.logWithTag(SocketManager.tag, "startSocket start...")
            try {
                SocketManager.closeSocket()
                AppLog.logWithTag(SocketManager.tag, "startSocket $ip - $port")
                // resumed by SocketManager once the connection is reported
                SocketManager.connectContinuation = continuation
                SocketManager.client = TcpClient(ip, port)
                SocketManager.client?.addListener(SocketManager)
                SocketManager.client?.start2()
            } catch (e: Exception) {
                AppLog.logWithTag(SocketManager.tag, "startSocket e ${e.message}")
                // A failure while closing, creating or starting resumes whatever continuation
                // SocketManager holds with false.
                SocketManager.connectContinuation?.resume(false)
            }
        }
    }
}
