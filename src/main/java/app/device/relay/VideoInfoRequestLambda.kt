/*
 * Requests video info from a device. Once SocketSession has a connection, a CONTROL_VIDEO_INFO
 * event is attached to a device-control DeviceMessage and sent, and the reply registered under
 * that message's seq is returned.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.request.DeviceVideoInfoResponse
import app.device.request.DeviceVideoInfoRequest
import app.common.util.applyRequestItem
import app.common.util.buildRequestFromItem

suspend fun requestVideoInfo(videoInfoRequest: DeviceVideoInfoRequest): DeviceVideoInfoResponse {
    SocketSession.checkAndWaitForConnection()
    val event = Event.newBuilder()
        .setKind(ControlCommand.CONTROL_VIDEO_INFO)
        .build()
    val message = DeviceMessage.newBuilder()
    applyRequestItem(message, CommandMethod.METHOD_DEVICE_CONTROL, SocketSession)
    message.setDeviceId(videoInfoRequest.deviceId)
    message.setVersion(0)
    val requestMessage = buildRequestFromItem(message, videoInfoRequest.sessionId, SocketSession, true, event) as DeviceMessage
    SocketSession.sendMessage(requestMessage)
    // The awaited reply is looked up by requestMessage.seq, the sequence number the outgoing
    // message carries, and is cast to DeviceVideoInfoResponse.
    return SocketSession.registerResponseCallback(requestMessage.seq) as DeviceVideoInfoResponse
}
