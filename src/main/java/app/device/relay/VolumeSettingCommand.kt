/*
 * Sets a device's volume. It logs the request, puts its value into a SingleValueMessage and sends
 * that as the payload of a volume-setting event. The event is wrapped in a device-control message
 * built through the targeted initializer, and sent over the socket session. The caller suspends
 * until the reply under the message's sequence number arrives, as a Boolean.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.request.DeviceVolumeSettingRequest
import app.dialog.ui.AppLog
import app.common.util.applyRequestItemWithIndex
import app.common.util.buildRequestFromItem

class VolumeSettingCommand(private val request: DeviceVolumeSettingRequest) {
    suspend fun run(): Boolean {
        SocketSession.checkAndWaitForConnection()
        // The whole request is logged through its string form before the payload is built.
        AppLog.logWithTag(SocketSession.TAG, "buildDeviceVolumeCmdMessage: $request")
        val payload = SingleValueMessage.getDefaultInstance().toBuilder().apply {
            value = request.value
        }.build()
        val eventBuilder = Event.newBuilder()
        eventBuilder.kind = ControlCommand.CONTROL_VOLUME_SETTING
        eventBuilder.payload = payload.toByteString()
        val event = eventBuilder.build()

        val reqBuilder = DeviceMessage.newBuilder()
        // also sets the target index to 0
        applyRequestItemWithIndex(reqBuilder, CommandMethod.METHOD_DEVICE_CONTROL, SocketSession, 0)
        reqBuilder.deviceId = request.deviceId
        val eventReq = buildRequestFromItem(
            reqBuilder,
            request.sessionId,
            SocketSession,
            true,
            event
        ) as DeviceMessage
        SocketSession.sendMessage(eventReq)
        // The seq comes from the built eventReq, and the cast throws on a null reply or one of
        // another type.
        return SocketSession.registerResponseCallback(eventReq.seq) as Boolean
    }
}
