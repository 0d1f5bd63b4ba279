/*
 * Asks a device for its info over the shared SocketSession. It waits for a connection, wraps a
 * CONTROL_DEVICE_INFO event in a device-control DeviceMessage, sends it, and returns the reply
 * matched to that message's seq.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.request.DeviceInfoRequest
import app.device.request.DeviceInfoResponse
import app.common.util.applyRequestItem
import app.common.util.buildRequestFromItem

suspend fun requestDeviceInfo(deviceInfoRequest: DeviceInfoRequest): DeviceInfoResponse {
    SocketSession.checkAndWaitForConnection()
    val event = Event.newBuilder()
        .setKind(ControlCommand.CONTROL_DEVICE_INFO)
        .build()
    val message = DeviceMessage.newBuilder()
    applyRequestItem(message, CommandMethod.METHOD_DEVICE_CONTROL, SocketSession)
    message.setDeviceId(deviceInfoRequest.deviceId)
    message.setVersion(0)
    val requestMessage = buildRequestFromItem(message, deviceInfoRequest.sessionId, SocketSession, true, event) as DeviceMessage
    SocketSession.sendMessage(requestMessage)
    // The reply is cast to DeviceInfoResponse, so a reply of any other type throws
    // ClassCastException.
    return SocketSession.registerResponseCallback(requestMessage.seq) as DeviceInfoResponse
}
