/*
 * Sends a factory-reset control command to one device over the shared SocketSession and suspends
 * until the outcome is known. It follows the same steps as the other command tasks: wait on the
 * connection, build, send, then register a response callback.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.request.FactoryResetRequest
import app.dialog.ui.AppLog
import app.common.util.applyRequestItemWithIndex
import app.common.util.buildRequestFromItem

class FactoryResetCmdTask(private val factoryReset: FactoryResetRequest) {

    suspend fun buildAndSend(): Boolean {
        SocketSession.checkAndWaitForConnection()

        AppLog.logWithTag(SocketSession.TAG, "buildControlFactoryResetCmdMessage: $factoryReset")

        // The event carries only its kind, CONTROL_FACTORY_RESET, with no payload. The target
        // device is named through camId on the DeviceMessage.
        val e: Event = Event.newBuilder().apply {
            kind = ControlCommand.CONTROL_FACTORY_RESET
        }.build()

        val deviceMessage = DeviceMessage.newBuilder().apply {
            applyRequestItemWithIndex(this, CommandMethod.METHOD_DEVICE_CONTROL, SocketSession, 0)
            setDeviceId(factoryReset.camId)
        }

        val message = buildRequestFromItem(
            deviceMessage,
            factoryReset.sessionId,
            SocketSession,
            true,
            e
        ) as DeviceMessage

        SocketSession.sendMessage(message)

        // The result is the Boolean returned when a callback is registered for this message's
        // requestId.
        return SocketSession.registerResponseCallback(message.seq)
    }
}
