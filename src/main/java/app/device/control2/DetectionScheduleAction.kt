/*
 * Sends a detection schedule to a device and returns the Boolean from registering a response
 * callback for it. Unlike the other actions, it fills the DeviceMessage directly instead of going
 * through AppUtils.buildRequestFromItem. It reads pid, sn and partner from
 * SocketSession.rxPreferences and carries the serialized Event in createdBy.
 */
package app.device.control2

import app.device.protocol.CommandMethod
import unnamed.ControlCommand
import app.device.protocol.DeviceMessage
import unnamed.Event
import unnamed.Frame
import app.device.request.ScheduleAlarmRequest
import kotlinx.coroutines.CoroutineScope
import app.common.util.applyRequestItem

class DetectionScheduleAction constructor(
    private val request: ScheduleAlarmRequest
) {
    suspend fun CoroutineScope.invoke(): Boolean {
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

            this.about = request.deviceId
            this.pid = SocketSession.rxPreferences.getPid()
            this.sn = SocketSession.rxPreferences.getSn()
            this.partner = SocketSession.rxPreferences.getPartner()
            this.good = 0
            this.clientId = request.sessionId
            this.set = true
            this.createdBy = event.toByteString()
        }.build()

        SocketSession.sendMessage(deviceMessage)
        return SocketSession.registerResponseCallback(deviceMessage.messageId)
    }
}
