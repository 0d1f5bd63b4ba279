/*
 * Suspending SocketSession extension that tells a device to start a firmware upgrade and returns
 * the Boolean reply matched to the sent message's sequence number.
 */
package app.device.control2

import android.util.Log
import app.device.protocol.api.model.CommandMethod
import app.device.protocol.api.model.DeviceMessage
import app.device.request.UpdateFirmwareRequest
import unnamed.ControlCommand

suspend fun SocketSession.FirmwareUpgradeCoroutine(request: UpdateFirmwareRequest): Boolean {
    checkAndWaitForConnection()
    // No payload is attached, so the message's device id alone identifies the target.
    val event = Event.newBuilder().kind(ControlCommand.CONTROL_FIRMWARE_UPGRADE).build()
    val message = DeviceMessage.newBuilder()
        .setRequestItemOnly(CommandMethod.METHOD_DEVICE_CONTROL, this)
        .deviceId(request.deviceId)
        .type(0)
        .buildRequestFromItem(request.sessionId, this, true, event)
    sendMessage(message)
    Log.d(TAG, "sendRequestUpdateFirmware: firmware: ${message.seq}")
    return awaitResponse(message.seq)
}
