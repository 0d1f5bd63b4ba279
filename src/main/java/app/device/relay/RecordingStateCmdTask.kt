/*
 * Sends a recording-state control command to one device and suspends until the outcome is known.
 * The request's state, recordingState and videoDuration are copied into a RecordingState proto,
 * and its toByteString() output is the payload of a CONTROL_RECORDING_STATE Event. buildRequestFromItem
 * combines that event with the session id and the device-control DeviceMessage. The result is sent
 * and tracked by its requestId.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.common.proto.RecordingState
import app.device.request.DeviceRecordingStateRequest
import app.common.util.applyRequestItem
import app.common.util.buildRequestFromItem

class RecordingStateCmdTask(private val recordingRequest: DeviceRecordingStateRequest) {

    suspend fun buildAndSend(): Boolean {
        SocketSession.checkAndWaitForConnection()

        val recordingState = RecordingState.newBuilder().apply {
            state = recordingRequest.state
            // The enclosing local val has the same name, so this. is needed for the assignment to
            // reach the builder's recordingState property.
            this.recordingState = recordingRequest.recordingState
            videoDuration = recordingRequest.videoDuration
        }.build()

        val event = Event.newBuilder().apply {
            kind = ControlCommand.CONTROL_RECORDING_STATE
            payload = recordingState.toByteString()
        }.build()

        val message = DeviceMessage.newBuilder().apply {
            applyRequestItem(this, CommandMethod.METHOD_DEVICE_CONTROL, SocketSession)
            setDeviceId(recordingRequest.deviceId)
            setVersion(0)
        }

        val request = buildRequestFromItem(
            message,
            recordingRequest.sessionId,
            SocketSession,
            true,
            event
        ) as DeviceMessage

        SocketSession.sendMessage(request)
        return SocketSession.registerResponseCallback(request.seq)
    }
}
