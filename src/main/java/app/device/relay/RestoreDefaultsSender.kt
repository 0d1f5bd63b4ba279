/*
 * Sends a restore-default-settings control command to a device over the shared socket session and
 * suspends for the reply. It checks the connection, wraps an Event of that kind with no payload in
 * a DeviceMessage for the request's device, sends it, then registers for the response under the
 * message's request id and returns that Boolean.
 */
package app.device.relay

import app.common.proto.device.message.DeviceMessage
import app.common.proto.device.message.CommandMethod
import app.device.request.RestoreCameraRequest
import app.common.util.applyRequestItemWithIndex
import app.common.util.buildRequestFromItem

class RestoreDefaultsSender(private val params: RestoreCameraRequest) {

    suspend operator fun invoke(): Boolean {
        val session = SocketSession
        SocketSession.checkAndWaitForConnection()

        val event = Event.newBuilder().apply {
            kind = ControlCommand.CONTROL_RESTORE_DEFAULT_SETTING
        }.build()

        val builder = DeviceMessage.newBuilder().apply {
            applyRequestItemWithIndex(
                this,
                CommandMethod.METHOD_DEVICE_CONTROL,
                session,
                0
            )
            deviceId = params.deviceId
        }
        val message = buildRequestFromItem(builder, params.sessionId, session, true, event) as DeviceMessage

        session.sendMessage(message)
        return SocketSession.registerResponseCallback(message.seq)
    }
}
