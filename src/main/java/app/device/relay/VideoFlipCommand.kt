/*
 * Changes a device's video orientation. It puts the request's orientation into a VideoFlipMessage,
 * serializes it as the payload of a video-flip event and wraps that in a device-control message
 * for the request's device and session. It sends the message, logs its sequence number, and
 * suspends until the reply under that number arrives, returning it as a Boolean.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.request.DeviceVideoFlipRequest
import app.dialog.ui.AppLog
import app.common.util.applyRequestItem
import app.common.util.buildRequestFromItem

class VideoFlipCommand(private val request: DeviceVideoFlipRequest) {
    suspend fun run(): Boolean {
        SocketSession.checkAndWaitForConnection()
        // Only orientation is set; every other field keeps its protobuf default.
        val payload = VideoFlipMessage.getDefaultInstance().toBuilder()
            .apply {
                orientation = request.orientation
            }
            .build()
        val eventBuilder = Event.newBuilder()
        eventBuilder.kind = ControlCommand.CONTROL_VIDEO_FLIP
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
        // The logged seq is the same key the reply is awaited under on the next line, so it can
        // match a send to its reply.
        AppLog.logWithTag("sendRequestDeviceVideoFlipInfo", eventReq.seq.toString())

        return SocketSession.registerResponseCallback(eventReq.seq) as Boolean
    }
}
