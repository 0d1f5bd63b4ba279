/*
 * Reports the request's playback status and timestamp to a device and returns the Boolean from
 * waiting on the reply. It builds a PlaybackState payload by hand, serializes it into a
 * playback-state Event and wraps that in a device-control DeviceMessage. It sends the message,
 * logs the request id with the request, and only then registers for the response.
 */
package app.device.relay

import app.common.proto.device.message.DeviceMessage
import app.common.proto.device.message.CommandMethod
import app.device.request.DevicePlaybackStateRequest
import app.dialog.ui.AppLog
import app.common.util.applyRequestItemWithIndex
import app.common.util.buildRequestFromItem
import app.common.util.newBuilderWithSuffix

class PlaybackStateSender(private val params: DevicePlaybackStateRequest) {

    suspend operator fun invoke(): Boolean {
        val session = SocketSession
        SocketSession.checkAndWaitForConnection()

        // Status and timestamp are set on the builder, each marked present (bits 1 and 2).
        val payloadBuilder = PlaybackState.DEFAULT_INSTANCE.toBuilder() as PlaybackState.Builder
        val status = params.playbackState
        payloadBuilder.setStatus(status)
        val timestamp = params.timestamp
        payloadBuilder.setTimestamp(timestamp)
        val playbackPayload = payloadBuilder.build() as PlaybackState

        val event = Event.newBuilder().apply {
            kind = ControlCommand.CONTROL_PLAYBACK_STATE
            // The payload travels as serialized bytes inside the Event.
            payload = playbackPayload.toByteString()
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
        AppLog.logWithTag(
            SocketSession.TAG,
            newBuilderWithSuffix(SocketSession.TAG, "TAG", "sendPlaybackState: ")
                .append(message.seq).append(" - ").append(params).toString()
        )
        return SocketSession.registerResponseCallback(message.seq)
    }
}
