/*
 * Writes the stream session's app-option message to the socket with a header, with no connection
 * check and no wait for a reply.
 */
package app.device.relay

import app.device.request.StreamSession
import app.dialog.ui.PacketCodec

class SendPayloadSender(private val message: StreamSession) {

    suspend operator fun invoke() {
        val session = SocketSession
        val msg = SocketSession.buildAppOptionMessage(message)
        session.writeToSocket(PacketCodec.encodeWithHeader(msg))
    }
}
