/*
 * Sends a reboot command to the device identified by the request's camId. It uses the shared
 * SocketSession and the same build path as the other device-control tasks.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.request.RebootDeviceRequest
import app.dialog.ui.AppLog
import app.common.util.applyRequestItemWithIndex
import app.common.util.buildRequestFromItem

class RebootCmdTask(private val rebootRequest: RebootDeviceRequest) {

    suspend fun buildAndSend(): Boolean {
        // This is called first, so the connection check always comes before anything is built or
        // sent.
        SocketSession.checkAndWaitForConnection()

        AppLog.logWithTag(SocketSession.TAG, "buildControlRebootDeviceCmdMessage: $rebootRequest")

        val e: Event = Event.newBuilder().apply {
            kind = ControlCommand.CONTROL_REBOOT_DEVICE
        }.build()

        val deviceMessage = DeviceMessage.newBuilder().apply {
            applyRequestItemWithIndex(this, CommandMethod.METHOD_DEVICE_CONTROL, SocketSession, 0)
            setDeviceId(rebootRequest.camId)
        }

        val message = buildRequestFromItem(
            deviceMessage,
            rebootRequest.sessionId,
            SocketSession,
            true,
            e
        ) as DeviceMessage

        SocketSession.sendMessage(message)

        // The returned Boolean comes from registering a response callback for this message's
        // requestId, which is read back from the built message.
        return SocketSession.registerResponseCallback(message.seq)
    }
}
