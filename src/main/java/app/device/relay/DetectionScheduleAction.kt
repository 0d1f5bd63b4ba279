/*
 * Sends a detection schedule to a device and returns the Boolean from registering a response
 * callback for it. Unlike the other actions, it fills the DeviceMessage directly instead of going
 * through AppUtils.buildRequestFromItem. It reads pid, sn and partner from
 * SocketSession.rxPreferences and carries the serialized Event in createdBy.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.request.ScheduleAlarmRequest
import app.common.util.applyRequestItem

class DetectionScheduleAction constructor(
    private val request: ScheduleAlarmRequest
) {
    suspend operator fun invoke(): Boolean {
        SocketSession.checkAndWaitForConnection()
        // Request fields go into Frame fields with different names (id to mode, startTime to
        // timestamp, endTime to offset, loopType to width and so on). This mapping is the only
        // place the two are tied together.
        val detection = Frame.DEFAULT_INSTANCE.toBuilder().apply {
            this.mode = request.id
            this.timestamp = request.startTime
            this.offset = request.endTime
            this.width = request.loopType
            this.height = request.functionType
            // Every weekDay entry is appended in order; an empty list adds no values.
            addAllValues(request.weekDay)
            this.flags = request.requestType
        }.build()

        val event = Event.newBuilder().apply {
            this.kind = ControlCommand.CONTROL_DETECTION_SCHEDULE_SETTING
            this.payload = detection.toByteString()
        }.build()

        val deviceMessage = DeviceMessage.newBuilder().apply {
            applyRequestItem(
                this,
                CommandMethod.METHOD_DEVICE_CONTROL,
                SocketSession
            )

            this.deviceId = request.deviceId
            this.gatewayId = SocketSession.getRxPreferences().gatewayId
            this.userId = SocketSession.getRxPreferences().userId
            this.token = SocketSession.getRxPreferences().token
            this.version = 0
            this.sessionId = request.sessionId
            this.needResponse = true
            this.payload = event.toByteString()
        }.build()

        SocketSession.sendMessage(deviceMessage)
        return SocketSession.registerResponseCallback(deviceMessage.seq)
    }
}
