/*
 * Applies a device's video encoding settings. It copies bitrate, frame rate, size, profile, video
 * type and the encrypted flag from the request into a SettingsMessage and sends it as the payload
 * of a video-setting event. The event travels inside a device-control message for the request's
 * device and session. The caller suspends until the reply under that message's sequence number
 * arrives, as a Boolean.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.request.DeviceVideoSettingRequest
import app.common.util.applyRequestItem
import app.common.util.buildRequestFromItem

class VideoSettingCommand(private val request: DeviceVideoSettingRequest) {
    suspend fun run(): Boolean {
        SocketSession.checkAndWaitForConnection()
        // Values are copied as given with no range or consistency check here, such as width
        // against height.
        val payload = SettingsMessage.getDefaultInstance().toBuilder().apply {
            bitrate = request.bitrate
            fps = request.fps
            width = request.width
            height = request.height
            profile = request.profile
            videoType = request.videoType
            encrypted = request.encrypted
        }.build()
        val eventBuilder = Event.newBuilder()
        eventBuilder.kind = ControlCommand.CONTROL_VIDEO_SETTING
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
        // A null reply or one of another type makes this cast throw.
        return SocketSession.registerResponseCallback(eventReq.seq) as Boolean
    }
}
