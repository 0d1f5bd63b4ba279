/*
 * Opens the TCP connection behind SocketSession: it marks the state OPENING, replaces
 * SocketSession.tcpClient with a new client, attaches the given listener and starts the client.
 */
package app.device.control2

import app.dialog.ui.AppLog
import app.network.socket.TcpClient
import app.common.util.newBuilderWithSuffix
import app.common.util.reportErrorToMonitor

class SocketStarter(private val listener: SocketSession) : () -> Unit {

    override operator fun invoke() {
        AppLog.logWithTag(SocketSession.TAG, "startSocket")
        try {
            SocketSession.updateSocketStatus(SocketState.OPENING)
            AppLog.logWithTag(SocketSession.TAG, "startSocket socket-relay.example:5120")
            SocketSession.tcpClient = TcpClient("socket-relay.example", 5120)
            SocketSession.tcpClient.addListener(listener)
            SocketSession.tcpClient.start2()
        } catch (e: Exception) {
            SocketSession.updateSocketStatus(SocketState.NOT_OPEN)
            reportErrorToMonitor(e, newBuilderWithSuffix(SocketSession.TAG, "TAG", "startSocket e "), AppLog, SocketSession.TAG)
        }
    }
}
