/*
 * Queries a device for its SD card information over the shared socket session. It checks and waits
 * on the connection, wraps an SD card info event in a device-control message for the request's
 * device and session, and sends it. The caller then suspends until the reply registered under that
 * message's sequence number arrives.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.request.DeviceSdCardInfoRequest
import app.device.request.DeviceSdCardInfoResponse
import app.common.util.applyRequestItem
import app.common.util.buildRequestFromItem

class QuerySdcardInfoCommand(private val request: DeviceSdCardInfoRequest) {
    suspend fun run(): DeviceSdCardInfoResponse {
        SocketSession.checkAndWaitForConnection()
        // Unlike the settings commands, this event has no payload; its kind alone says what is
        // asked.
        val eventBuilder = Event.newBuilder()
        eventBuilder.kind = ControlCommand.CONTROL_SDCARD_INFO
        val event = eventBuilder.build()
        val reqBuilder = DeviceMessage.newBuilder()
        applyRequestItem(reqBuilder, CommandMethod.METHOD_DEVICE_CONTROL, SocketSession)
        reqBuilder.deviceId = request.deviceId
        reqBuilder.version = 0
        val eventReq = buildRequestFromItem(
            reqBuilder,
            request.sessionId,
            SocketSession,
            true,
            event
        ) as DeviceMessage
        SocketSession.sendMessage(eventReq)
        // The awaited value is cast, so a null reply or one of another type throws instead of
        // returning.
        return SocketSession.registerResponseCallback(eventReq.seq) as DeviceSdCardInfoResponse
    }
}
