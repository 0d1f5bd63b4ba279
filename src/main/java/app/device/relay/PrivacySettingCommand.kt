/*
 * Sends the privacy-protection state to a device and suspends until a result for the request
 * arrives. The state becomes a small setting message, and its bytes form the data of an event
 * tagged with the privacy-protection command. That event and a device-control outer message go to
 * the shared request builder. The sent request's sequence number is then used to wait for the
 * matching Boolean result.
 */
package app.device.relay

import app.device.relay.SocketSession
import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.request.ControlPrivacyDetectionRequest
import app.common.util.applyRequestItem
import app.common.util.buildRequestFromItem

// Privacy Setting Control
class PrivacySettingCommand(private val params: ControlPrivacyDetectionRequest) {

    suspend fun execute(): Boolean {
        // 1. Wait for connection
        SocketSession.checkAndWaitForConnection()

        // 2. Wrap command in Event -> Outer DeviceMessage
        val event = PrivacyProtectionSetting.newBuilder()
            .setState(params.state)
            .build()

        // Despite its name, this holds the event wrapper, not the final request, and it is passed
        // as event below.
        val request = Event.newBuilder()
            .setKind(ControlCommand.CONTROL_PRIVACY_PROTECTION_SETTING)
            .setPayload(event.toByteString())
            .build()

        val outgoingMessage = DeviceMessage.newBuilder()
        applyRequestItem(outgoingMessage, CommandMethod.METHOD_DEVICE_CONTROL, SocketSession)
        outgoingMessage.setDeviceId(params.deviceId)
        outgoingMessage.setVersion(0)


        val requestMessage = buildRequestFromItem(
            outgoingMessage,
            params.sessionId,
            SocketSession,
            requireFlag = true,
            event = request
        )

        // 3. Send
        SocketSession.sendMessage(requestMessage)

        // 4. Wait for response with result
        return SocketSession.registerResponseCallback(requestMessage.seq)
    }
}
