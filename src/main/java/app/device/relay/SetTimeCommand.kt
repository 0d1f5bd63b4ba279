/*
 * Sets a device's clock. It copies the request's date, time and time zone into a
 * TimeSettingMessage and serializes it into an event payload. The event goes into a device-control
 * message addressed to the request's device and session and is sent over the socket session. The
 * caller suspends until the reply keyed by that message's sequence number arrives and gets it as a
 * Boolean.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.request.DeviceTimeSettingRequest
import app.common.util.applyRequestItem
import app.common.util.buildRequestFromItem

class SetTimeCommand(private val request: DeviceTimeSettingRequest) {
    suspend fun run(): Boolean {
        SocketSession.checkAndWaitForConnection()
        // Building from the default instance means any field not copied keeps its protobuf
        // default.
        val payload = TimeSettingMessage.getDefaultInstance().toBuilder().apply {
            day = request.day
            hour = request.hour
            minute = request.minute
            month = request.month
            second = request.second
            timeZone = request.timeZone
            year = request.year
        }.build()
        val eventBuilder = Event.newBuilder()
        eventBuilder.kind = ControlCommand.CONTROL_TIME_SETTING
        eventBuilder.payload = payload.toByteString()
        val event = eventBuilder.build()

        val reqBuilder = DeviceMessage.newBuilder()
        applyRequestItem(reqBuilder, CommandMethod.METHOD_DEVICE_CONTROL, SocketSession)
        reqBuilder.deviceId = request.deviceId
        reqBuilder.version = 0
        val eventReq = buildRequestFromItem(
            reqBuilder,
            request.sessionId,
            SocketSession,
            true,
            event
        ) as DeviceMessage

        SocketSession.sendMessage(eventReq)
        // The reply is looked up by the seq of the built message, so the same eventReq must be
        // used for both sending and waiting.
        return SocketSession.registerResponseCallback(eventReq.seq) as Boolean
    }
}
