/*
 * Sends a cloud-info control command to one device over the shared SocketSession and suspends
 * until the outcome is known. It waits on the connection check, then wraps a payload-less Event of
 * kind CONTROL_CLOUD_INFO_REQUEST in a device-control DeviceMessage addressed by camId.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.request.ControlCloudInfoRequest
import app.dialog.ui.AppLog
import app.common.util.applyRequestItemWithIndex
import app.common.util.buildRequestFromItem

class CloudInfoCmdTask(private val cloudInfo: ControlCloudInfoRequest) {

    suspend fun buildAndSend(): Boolean {
        SocketSession.checkAndWaitForConnection()
        AppLog.logWithTag(SocketSession.TAG, "buildControlCloudInfoCmdMessage: $cloudInfo")

        val e: Event = Event.newBuilder().apply {
            kind = ControlCommand.CONTROL_CLOUD_INFO_REQUEST
        }.build()

        val deviceMessage = DeviceMessage.newBuilder().apply {
            applyRequestItemWithIndex(this, CommandMethod.METHOD_DEVICE_CONTROL, SocketSession, 0)
            setDeviceId(cloudInfo.camId)
        }

        val message = buildRequestFromItem(
            deviceMessage,
            cloudInfo.sessionId,
            SocketSession,
            true,
            e
        ) as DeviceMessage

        SocketSession.sendMessage(message)

        // The requestId is read back from the built message, so registering its response callback
        // can only happen after buildRequestFromItem. The Boolean from that registration is this
        // task's result.
        return SocketSession.registerResponseCallback(message.seq)
    }
}
