/*
 * Sends a ping-connection control command to a device and returns the Boolean from waiting on its
 * reply. The Event carries only its kind and no payload. It is wrapped in a device-control
 * DeviceMessage with stream id 0 and the request's device and session ids.
 */
package app.device.relay

import app.common.proto.device.message.DeviceMessage
import app.common.proto.device.message.CommandMethod
import app.device.request.PingConnectionCameraRequest
import app.common.util.applyRequestItem
import app.common.util.buildRequestFromItem

class PingSender(private val params: PingConnectionCameraRequest) {

    suspend operator fun invoke(): Boolean {
        val session = SocketSession
        SocketSession.checkAndWaitForConnection()

        val event = Event.newBuilder().apply {
            kind = ControlCommand.CONTROL_PING_CONNECTION
        }.build()

        val builder = DeviceMessage.newBuilder().apply {
            applyRequestItem(this, CommandMethod.METHOD_DEVICE_CONTROL, session)
            deviceId = params.deviceId
            version = 0
        }
        val message = buildRequestFromItem(builder, params.sessionId, session, true, event) as DeviceMessage

        session.sendMessage(message)
        return SocketSession.registerResponseCallback(message.seq)
    }
}
