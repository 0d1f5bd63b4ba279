/*
 * Writes the stream session's app-option message to the socket with a header, with no connection
 * check and no wait for a reply.
 */
package app.device.control2

import app.device.request.StreamSession
import app.dialog.ui.PacketCodec

class SendPayloadSender(private val message: StreamSession) {

    suspend operator fun invoke() {
        val session = SocketSession.INSTANCE
        val msg = SocketSession.buildAppOptionMessage(session, message)
        session.writeToSocket(PacketCodec.encodeWithHeader(msg))
    }
}
