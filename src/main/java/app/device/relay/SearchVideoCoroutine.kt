/*
 * Suspending SocketSession extension that searches a camera's recordings for one day: the
 * request's camera, time, event type and paging fields go into a SearchVideoCommand, which becomes
 * the payload of a video-search Event inside a device-control message.
 */
package app.device.relay

import app.dialog.ui.AppLog
import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.common.util.applyRequestItem
import app.common.util.applyRequestItemWithIndex
import app.common.util.buildRequestFromItem
import app.device.request.SearchResponse
import app.device.request.SearchVideoByDayRequest

suspend fun SocketSession.SearchVideoCoroutine(request: SearchVideoByDayRequest): SearchResponse {
    checkAndWaitForConnection()
    AppLog.logWithTag(TAG, "buildSearchVideoCmdMessage: $request")
    val searchVideoCommand = SearchVideoCommand.newBuilder()
        .setCamId(request.camId)
        .setSearchTime(request.searchTime)
        .setEventType(request.eventType)
        .setPage(request.page)
        .setPageSize(request.pageSize).build()

    val event = Event.newBuilder().setKind(ControlCommand.CONTROL_VIDEO_SEARCH)
        .setPayload(searchVideoCommand.toByteString()).build()

    val message = DeviceMessage.newBuilder()
        .also { applyRequestItemWithIndex(it, CommandMethod.METHOD_DEVICE_CONTROL, this, 0) }
        .setDeviceId(request.camId)
        .let { buildRequestFromItem(it, request.sessionId, this, true, event) }
    sendMessage(message)
    // Suspends until the reply tagged with this message's sequence number arrives, so sendMessage
    // has to come first.
    return registerResponseCallback(message.seq)
}
