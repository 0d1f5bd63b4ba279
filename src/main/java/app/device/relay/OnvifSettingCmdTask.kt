/*
 * Sends an ONVIF setting change to one device. The request's state is packed into an OnvifSetting
 * proto, and its toByteString() output becomes the payload of a CONTROL_ONVIF_SETTING Event.
 * buildRequestFromItem folds that event into a device-control DeviceMessage, which is sent, and
 * its response callback is registered.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.common.proto.OnvifSetting
import app.device.request.DeviceOnvifSettingRequest
import app.common.util.applyRequestItem
import app.common.util.buildRequestFromItem

class OnvifSettingCmdTask(private val onvifRequest: DeviceOnvifSettingRequest) {

    suspend fun buildAndSend(): Boolean {
        SocketSession.checkAndWaitForConnection()

        val onvifSetting = OnvifSetting.newBuilder().apply {
            state = onvifRequest.state
        }.build()

        val event = Event.newBuilder().apply {
            kind = ControlCommand.CONTROL_ONVIF_SETTING
            payload = onvifSetting.toByteString()
        }.build()

        // Unlike the payload-less tasks, this one uses applyRequestItem, sets seqNumber 0
        // explicitly and addresses the device by deviceId rather than camId.
        val message = DeviceMessage.newBuilder().apply {
            applyRequestItem(this, CommandMethod.METHOD_DEVICE_CONTROL, SocketSession)
            setDeviceId(onvifRequest.deviceId)
            setVersion(0)
        }

        val request = buildRequestFromItem(
            message,
            onvifRequest.sessionId,
            SocketSession,
            true,
            event
        ) as DeviceMessage

        SocketSession.sendMessage(request)
        return SocketSession.registerResponseCallback(request.seq)
    }
}
