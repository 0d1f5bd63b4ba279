/*
 * Sends a human-detection setting to a device and returns the Boolean reply. The params' state,
 * record type and duration are built into a Header's version, length and checksum, and
 * header.toByteString() becomes the payload of a CONTROL_HUMAN_DETECT_SETTING event. That event is
 * sent in a device-control DeviceMessage whose seq keys the awaited reply.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.request.HumanDetectParams
import app.common.util.applyRequestItem
import app.common.util.buildRequestFromItem

suspend fun requestHumanDetectSetting(humanDetectParams: HumanDetectParams): Boolean {
    SocketSession.checkAndWaitForConnection()
    val header = Header.getDefaultInstance().toBuilder()
        .setVersion(humanDetectParams.state)
        .setLength(humanDetectParams.recordType)
        .setChecksum(humanDetectParams.duration)

        .build()
    val event = Event.newBuilder()
        .setKind(ControlCommand.CONTROL_HUMAN_DETECT_SETTING)
        .setPayload(header.toByteString())
        .build()
    val message = DeviceMessage.newBuilder()
    applyRequestItem(message, CommandMethod.METHOD_DEVICE_CONTROL, SocketSession)
    message.setDeviceId(humanDetectParams.deviceId)
    message.setVersion(0)
    val requestMessage = buildRequestFromItem(message, humanDetectParams.sessionId, SocketSession, true, event) as DeviceMessage
    SocketSession.sendMessage(requestMessage)
    // The reply is cast to Boolean, so a non-Boolean result throws ClassCastException.
    return SocketSession.registerResponseCallback(requestMessage.seq) as Boolean
}
