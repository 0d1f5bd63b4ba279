/*
 * Requests a stream description from a device and suspends until the response arrives, returned as
 * an SDPDescribe or null. It follows the same hand-built message path as RTP setup. Its payload
 * carries only a describe id drawn from the session's shared counter.
 */
package app.device.relay

import app.device.relay.SocketSession
import app.common.proto.device.message.AppDescribe
import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.request.SDPDescribe
import app.device.request.StreamSession

class DescribeCommand(private val params: StreamSession)  {

    suspend fun execute(): SDPDescribe? {

        SocketSession.checkAndWaitForConnection()

        // 1) Describe 메시지 구성
        val msg = AppDescribe.newBuilder()
            .setDescribeId(SocketSession.requestIdCounter.getAndIncrement())
            .build()

        // Each call consumes two counters: the describe id above and the sequence number below.
        // Only the sequence number is what the response wait is keyed on.
        val describeMessage = DeviceMessage.newBuilder()
        describeMessage.setMethod(CommandMethod.METHOD_APP_DESCRIBE)
        describeMessage.setVersion(0)
        describeMessage.setSeq(SocketSession.nextSeq())
        describeMessage.setDeviceId(params.deviceId)
        describeMessage.setSessionId(params.sessionId)
        describeMessage.setUserId(SocketSession.getRxPreferences().getUserId())
        describeMessage.setToken(SocketSession.getRxPreferences().getToken())
        describeMessage.setClientId(SocketSession.getRxPreferences().getClientId())
        describeMessage.setPayload(msg.toByteString())
        describeMessage.setNeedResponse(true)
        val requestMessage = describeMessage.build()

        // 2) 전송
        SocketSession.sendMessage(requestMessage)

        // 3) Wait for response with result
        return SocketSession.registerResponseCallback(requestMessage.seq) as SDPDescribe?
    }
}
