/*
 * Sends a motion detection setting (mode, label and level) to a device inside a control Event. It
 * returns the Boolean from registering a response callback, in the same wait, build, send,
 * register order as the other actions.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.protocol.MotionDetectSetting
import app.device.request.RecordSettingData
import app.common.util.applyRequestItem
import app.common.util.buildRequestFromItem

class MotionDetectAction constructor(
    private val request: RecordSettingData
) {
    suspend operator fun invoke(): Boolean {
        SocketSession.checkAndWaitForConnection()
        val motionDetection = MotionDetectSetting.DEFAULT_INSTANCE.toBuilder().apply {
            this.mode = request.mode
            // The request's label field is stored in the setting's name field.
            this.name = request.label
            this.level = request.level
        }.build()

        val event = Event.newBuilder().apply {
            this.kind = ControlCommand.CONTROL_MOTION_DETECT_SETTING
            this.payload = motionDetection.toByteString()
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

        SocketSession.sendMessage(deviceMessage)
        return SocketSession.registerResponseCallback(deviceMessage.seq)
    }
}
