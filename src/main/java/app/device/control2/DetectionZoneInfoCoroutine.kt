/*
 * Suspending SocketSession extension that asks a device for its detection zones and returns the
 * reply as a list of Sample values.
 */
package app.device.control2

import unnamed.Event
import unnamed.ControlCommand
import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.request.DeviceZoneInfoRequest

suspend fun SocketSession.DetectionZoneInfoCoroutine(request: DeviceZoneInfoRequest): List<Sample> {
    checkAndWaitForConnection()
    // The query event has no payload, so the device id alone selects the target.
    val event = Event.newBuilder().setKind(ControlCommand.CONTROL_DETECTION_ZONE_INFO).build()
    val message = DeviceMessage.newBuilder()
        .setRequestItemOnly(CommandMethod.METHOD_DEVICE_CONTROL, this)
        .setDeviceId(request.deviceId)
        .setVersion(0)
        .buildRequestFromItem(request.sessionId, this, true, event)
    sendMessage(message)
    return registerResponseCallback(message.seq)
}
