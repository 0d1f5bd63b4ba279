/*
 * Sends an alarm-control command to a device and suspends until the session reports its result.
 * The white LED and sound states are serialized into an inner message, which becomes the data of
 * an event tagged with the alarm-control command. That event and a device-control outer message go
 * to the shared request builder. The reply is matched by the built request's sequence number.
 */
package app.device.relay

import app.device.relay.SocketSession
import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.request.AlarmControlRequest
import app.common.util.applyRequestItem
import app.common.util.buildRequestFromItem

class AlarmControlCommand(private val params: AlarmControlRequest) {

    suspend fun execute(): Boolean {
        // 1. 연결 대기
        SocketSession.checkAndWaitForConnection()

        // 2. Build inner body
        val innerBody = AlarmControl.newBuilder()
            .setWhiteLedState(params.whiteLedState)
            .setSoundState(params.soundState)
            .build()

        // 3. Build Event wrapper
        val event = Event.newBuilder()
            .setKind(ControlCommand.CONTROL_ALARM_CONTROL)
            .setPayload(innerBody.toByteString())
            .build()

        // 4. Build Outer Message
        val outgoingMessage = DeviceMessage.newBuilder()
        applyRequestItem(outgoingMessage, CommandMethod.METHOD_DEVICE_CONTROL, SocketSession)
        // The request is built from this builder below, so device id and status must be set before
        // that call.
        outgoingMessage.setDeviceId(params.deviceId)
        outgoingMessage.setVersion(0)

        // The seq of the request built here is the key the response wait at the end uses.
        val requestMessage = buildRequestFromItem(
            outgoingMessage,
            params.sessionId,
            SocketSession,
            requireFlag = true,
            event = event
        )

        // 5. Send
        SocketSession.sendMessage(requestMessage)

        // 6. Wait for response with result
        return SocketSession.registerResponseCallback(requestMessage.seq)
    }
}
