/*
 * Suspending SocketSession extension that tells a device to start a firmware upgrade and returns
 * the Boolean reply matched to the sent message's sequence number.
 */
package app.device.relay

import android.util.Log
import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.common.util.applyRequestItem
import app.common.util.applyRequestItemWithIndex
import app.common.util.buildRequestFromItem
import app.device.request.UpdateFirmwareRequest

suspend fun SocketSession.FirmwareUpgradeCoroutine(request: UpdateFirmwareRequest): Boolean {
    checkAndWaitForConnection()
    // No payload is attached, so the message's device id alone identifies the target.
    val event = Event.newBuilder().setKind(ControlCommand.CONTROL_FIRMWARE_UPGRADE).build()
    val message = DeviceMessage.newBuilder()
        .also { applyRequestItem(it, CommandMethod.METHOD_DEVICE_CONTROL, this) }
        .setDeviceId(request.deviceId)
        .setVersion(0)
        .let { buildRequestFromItem(it, request.sessionId, this, true, event) }
    sendMessage(message)
    Log.d(TAG, "sendRequestUpdateFirmware: firmware: ${message.seq}")
    return registerResponseCallback(message.seq)
}
