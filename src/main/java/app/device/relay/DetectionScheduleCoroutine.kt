/*
 * Suspending SocketSession extension that fetches a device's detection schedule, sending the
 * request's functionType inside an Acknowledgement event and returning the reply as a list of ScheduleAlarmResponse
 * values.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.common.util.applyRequestItem
import app.common.util.applyRequestItemWithIndex
import app.common.util.buildRequestFromItem
import app.device.request.InformationScheduleRequest
import app.device.request.ScheduleAlarmResponse

suspend fun SocketSession.DetectionScheduleCoroutine(request: InformationScheduleRequest): List<ScheduleAlarmResponse> {
    checkAndWaitForConnection()
    // The functionType travels in the status field, which is the only payload this command
    // carries.
    val acknowledgement = Acknowledgement.newBuilder().setStatus(request.functionType).build()
    val event = Event.newBuilder().setKind(ControlCommand.CONTROL_DETECTION_SCHEDULE_INFO)
        .setPayload(acknowledgement.toByteString()).build()
    val message = DeviceMessage.newBuilder()
        .also { applyRequestItem(it, CommandMethod.METHOD_DEVICE_CONTROL, this) }
        .setDeviceId(request.deviceId)
        .setVersion(0)
        .let { buildRequestFromItem(it, request.sessionId, this, true, event) }
    sendMessage(message)
    return registerResponseCallback(message.seq)
}
