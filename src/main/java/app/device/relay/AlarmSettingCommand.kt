/*
 * Sends alarm settings to a device and suspends for the Boolean result. The settings are the
 * overall state plus the white LED and sound states. The flow matches the other device-control
 * commands: wait for the connection, serialize the setting into an event tagged with the
 * alarm-setting command, attach it to a device-control outer message through the shared builder,
 * send, then wait on the request's sequence number.
 */
package app.device.relay

import app.device.relay.SocketSession
import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.request.AlarmSettingRequest
import app.common.util.applyRequestItem
import app.common.util.buildRequestFromItem

// Alarm Setting Control
class AlarmSettingCommand(private val params: AlarmSettingRequest) {

    suspend fun execute(): Boolean {
        // 1. Wait for connection
        SocketSession.checkAndWaitForConnection()

        // Unlike the alarm-control command, this message also carries params.state.
        val event = AlarmSetting.newBuilder()
            .setState(params.state)
            .setWhiteLedState(params.whiteLedState)
            .setSoundState(params.soundState)
            .build()

        // 2. Wrap command in Event -> Outer DeviceMessage
        val request = Event.newBuilder()
            .setKind(ControlCommand.CONTROL_ALARM_SETTING)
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
