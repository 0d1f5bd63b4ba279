/*
 * Sends one LED on/off setting to a device and returns the Boolean from registering a response
 * callback for that request. It first waits for the socket session to connect. It then puts
 * request.state into an LedSetting and serializes that as the payload of a control Event. Last, it
 * wraps the Event in a DeviceMessage, sends it, and registers the callback under the message's id.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.protocol.LedSetting
import app.device.request.OnOffLEDCameraRequest
import app.common.util.applyRequestItem
import app.common.util.buildRequestFromItem

class LedSettingAction constructor(
    private val request: OnOffLEDCameraRequest
) {
    suspend operator fun invoke(): Boolean {
        SocketSession.checkAndWaitForConnection()
        val ledSetting = LedSetting.DEFAULT_INSTANCE.toBuilder().apply {
            this.state = request.state
        }.build()

        val event = Event.newBuilder().apply {
            this.kind = ControlCommand.CONTROL_STATUS_LED_SETTING
            this.payload = ledSetting.toByteString()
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
