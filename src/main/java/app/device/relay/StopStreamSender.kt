/*
 * Sends a stop-stream request for the given stream session, waits for the reply and discards its
 * result. Unlike the control senders, it fills the DeviceMessage directly with a new sequence
 * number and with the gateway, user and token from the session's rx preferences, and attaches no
 * Event.
 */
package app.device.relay

import app.common.proto.device.message.DeviceMessage
import app.common.proto.device.message.CommandMethod
import app.device.request.StreamSession

class StopStreamSender(private val params: StreamSession) {

    suspend operator fun invoke() {
        val session = SocketSession
        SocketSession.checkAndWaitForConnection()

        val message = DeviceMessage.newBuilder().apply {
            method = CommandMethod.METHOD_STOP_STREAM
            version = 0
            seq = session.nextSeq()
            deviceId = params.deviceId
            sessionId = params.sessionId
            gatewayId = session.getRxPreferences().gatewayId
            userId = session.getRxPreferences().userId
            token = session.getRxPreferences().token
            needResponse = true
        }.build()

        session.sendMessage(message)
        SocketSession.registerResponseCallback<Unit>(message.seq)
    }
}
