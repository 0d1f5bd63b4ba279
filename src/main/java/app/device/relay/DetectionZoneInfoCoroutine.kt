/*
 * Suspending SocketSession extension that asks a device for its detection zones and returns the
 * reply as the list of zone label values.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.common.util.applyRequestItem
import app.common.util.applyRequestItemWithIndex
import app.common.util.buildRequestFromItem
import app.device.request.DeviceZoneInfoRequest

suspend fun SocketSession.DetectionZoneInfoCoroutine(request: DeviceZoneInfoRequest): List<Int> {
    checkAndWaitForConnection()
    // The query event has no payload, so the device id alone selects the target.
    val event = Event.newBuilder().setKind(ControlCommand.CONTROL_DETECTION_ZONE_INFO).build()
    val message = DeviceMessage.newBuilder()
        .also { applyRequestItem(it, CommandMethod.METHOD_DEVICE_CONTROL, this) }
        .setDeviceId(request.deviceId)
        .setVersion(0)
        .let { buildRequestFromItem(it, request.sessionId, this, true, event) }
    sendMessage(message)
    return registerResponseCallback(message.seq)
}
