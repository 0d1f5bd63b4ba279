/*
 * Asks a device for its Wi-Fi information through a control command and returns the reply. It
 * follows the same steps as the ping sender: an Event with no payload goes inside a device-control
 * message with stream id 0.
 */
package app.device.relay

import app.common.proto.device.message.DeviceMessage
import app.common.proto.device.message.CommandMethod
import app.device.request.DeviceSettingsHandler
import app.device.request.WifiInfoResult
import app.common.util.applyRequestItem
import app.common.util.buildRequestFromItem

class WifiInfoSender(private val params: DeviceSettingsHandler) {

    suspend operator fun invoke(): WifiInfoResult {
        val session = SocketSession
        SocketSession.checkAndWaitForConnection()

        val event = Event.newBuilder().apply {
            kind = ControlCommand.CONTROL_WIFI_INFO
        }.build()

        val builder = DeviceMessage.newBuilder().apply {
            applyRequestItem(this, CommandMethod.METHOD_DEVICE_CONTROL, session)
            deviceId = params.deviceId
            version = 0
        }
        val message = buildRequestFromItem(builder, params.sessionId, session, true, event) as DeviceMessage

        session.sendMessage(message)
        // The awaited result is cast to WifiInfoResult, so a reply of any other type throws
        // ClassCastException here.
        return SocketSession.registerResponseCallback(message.seq) as WifiInfoResult
    }
}
