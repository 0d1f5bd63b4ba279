/*
 * Suspending SocketSession extension that asks a device for its detection zones and returns the
 * reply as a list of Sample values.
 */
package app.device.control2

import app.device.protocol.api.model.CommandMethod
import app.device.protocol.api.model.DeviceMessage
import app.device.request.DeviceZoneInfoRequest
import unnamed.ControlCommand

suspend fun SocketSession.DetectionZoneInfoCoroutine(request: DeviceZoneInfoRequest): List<Sample> {
    checkAndWaitForConnection()
    // The query event has no payload, so the device id alone selects the target.
    val event = Event.newBuilder().kind(ControlCommand.CONTROL_DETECTION_ZONE_INFO).build()
    val message = DeviceMessage.newBuilder()
        .setRequestItemOnly(CommandMethod.METHOD_DEVICE_CONTROL, this)
        .deviceId(request.deviceId)
        .type(0)
        .buildRequestFromItem(request.sessionId, this, true, event)
    sendMessage(message)
    return awaitResponse(message.seq)
}
