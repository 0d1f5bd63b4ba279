/*
 * Opens the TCP connection behind SocketSession: it marks the state OPENING, replaces
 * SocketSession.tcpClient with a new client, attaches the given listener and starts the client.
 * When that fails it sets NOT_OPEN and fails the callers waiting for the connection.
 */
package app.device.relay

import app.dialog.ui.AppLog
import app.network.socket.TcpClient
import app.common.util.newBuilderWithSuffix
import app.common.util.reportErrorToMonitor
import core.smart.home.main.di.Endpoints

class SocketStarter(private val listener: SocketSession) : () -> Unit {

    override operator fun invoke() {
        AppLog.logWithTag(SocketSession.TAG, "startSocket")
        try {
            SocketSession.updateSocketStatus(SocketState.OPENING)
            val host = Endpoints.get("relay.host")
            val port = Endpoints.port("relay.port")
            AppLog.logWithTag(SocketSession.TAG, "startSocket $host:$port")
            SocketSession.tcpClient = TcpClient(host, port)
            SocketSession.tcpClient.addListener(listener)
            SocketSession.tcpClient.start2()
        } catch (e: Exception) {
            SocketSession.updateSocketStatus(SocketState.NOT_OPEN)
            SocketSession.resumePendingWaiters()
            reportErrorToMonitor(e, newBuilderWithSuffix(SocketSession.TAG, "TAG", "startSocket e "), AppLog, SocketSession.TAG)
        }
    }
}
