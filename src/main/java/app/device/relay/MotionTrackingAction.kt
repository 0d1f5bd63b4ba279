/*
 * Sends a motion tracking mode to a device and returns the Boolean from registering a response
 * callback for the sent message. It waits for a connection first, then packs request.mode into a
 * MotionTrackingSetting. It serializes that as a control Event payload and builds the
 * DeviceMessage through AppUtils.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.protocol.MotionTrackingSetting
import app.device.request.RecordModeSettings
import app.common.util.applyRequestItem
import app.common.util.buildRequestFromItem

class MotionTrackingAction constructor(
    private val request: RecordModeSettings
) {
    suspend operator fun invoke(): Boolean {
        SocketSession.checkAndWaitForConnection()
        val motionTracking = MotionTrackingSetting.DEFAULT_INSTANCE.toBuilder().apply {
            this.mode = request.mode
        }.build()

        val event = Event.newBuilder().apply {
            this.kind = ControlCommand.CONTROL_MOTION_TRACKING_SETTING
            this.payload = motionTracking.toByteString()
        }.build()

        val deviceMessage = buildRequestFromItem(
            DeviceMessage.newBuilder().apply {
                applyRequestItem(
                    this,
                    CommandMethod.METHOD_DEVICE_CONTROL,
                    SocketSession
                )

                this.deviceId = request.deviceId
                this.version = 0
            },
            sessionId = request.sessionId,
            session = SocketSession,
            requireFlag = true,
            event = event
        ) as DeviceMessage

        // The message is sent first, and the callback is then registered under its messageId. The
        // method returns the result of that registration.
        SocketSession.sendMessage(deviceMessage)
        return SocketSession.registerResponseCallback(deviceMessage.seq)
    }
}
