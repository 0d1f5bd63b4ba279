/*
 * Sends a PTZ control command to a device and returns the Boolean from registering a response
 * callback for it. It follows the same order as the sibling actions: wait for the connection, wrap
 * request.ptzInfo in a PtzControl, serialize that into a control Event, build the DeviceMessage,
 * send it, then register the callback by message id. It also logs the setting, the event and the
 * message under the session tag.
 */
package app.device.relay

import app.dialog.ui.AppLog
import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.protocol.PtzControl
import app.device.request.PTZControlRequest
import app.common.util.applyRequestItem
import app.common.util.buildRequestFromItem

class PtzControlAction constructor(
    private val request: PTZControlRequest
) {
    suspend operator fun invoke(): Boolean {
        SocketSession.checkAndWaitForConnection()
        // The builder starts from the default instance, so every PtzControl field except ptzInfo
        // keeps its default value.
        val ptzSetting = PtzControl.DEFAULT_INSTANCE.toBuilder().apply {
            this.ptzInfo = request.ptzInfo.toInt()
        }.build()

        AppLog.logWithTag(SocketSession.TAG, "requestPTZ: " + ptzSetting)

        val event = Event.newBuilder().apply {
            this.kind = ControlCommand.CONTROL_PTZ_MANAGEMENT
            this.payload = ptzSetting.toByteString()
        }.build()

        AppLog.logWithTag(SocketSession.TAG, "contentPTZ: " + event)

        // The result is cast to DeviceMessage. If buildRequestFromItem returns any other type, the
        // cast throws ClassCastException.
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

        AppLog.logWithTag(SocketSession.TAG, "buildPTZ: " + deviceMessage)

        SocketSession.sendMessage(deviceMessage)

        return SocketSession.registerResponseCallback(deviceMessage.seq)
    }
}
