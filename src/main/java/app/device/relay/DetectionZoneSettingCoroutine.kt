/*
 * Suspending SocketSession extension that sets a device's detection zones from the request and
 * returns the device's Boolean reply.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.common.util.applyRequestItem
import app.common.util.applyRequestItemWithIndex
import app.common.util.buildRequestFromItem
import app.device.request.DetectionZoneSettingRequest

suspend fun SocketSession.DetectionZoneSettingCoroutine(request: DetectionZoneSettingRequest): Boolean {
    checkAndWaitForConnection()
    // All of the request's zones are sent in one Samples message; an empty list yields a Samples
    // with no values.
    val samples = Samples.newBuilder().addAllValues(request.zones).build()
    val event = Event.newBuilder().setKind(ControlCommand.CONTROL_DETECTION_ZONE_SETTING)
        .setPayload(samples.toByteString()).build()
    val message = DeviceMessage.newBuilder()
        .also { applyRequestItem(it, CommandMethod.METHOD_DEVICE_CONTROL, this) }
        .setDeviceId(request.deviceId)
        .setVersion(0)
        .let { buildRequestFromItem(it, request.sessionId, this, true, event) }
    sendMessage(message)
    return registerResponseCallback(message.seq)
}
