/*
 * Asks a device to set up RTP audio for a track and suspends until the matching response arrives.
 * Unlike the device-control commands, the outer message is filled field by field here rather than
 * through the shared builder helpers. It gets the method, a sequence number, identity values from
 * the session's stored preferences, and the serialized setup as payload.
 */
package app.device.relay

import app.device.relay.SocketSession
import app.common.proto.device.message.AppRtpSetup
import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.request.RTPAudioRequest
import app.device.request.RTPAudioResponse

class RtpSetupCommand(private val params: RTPAudioRequest)  {

    suspend fun execute(): RTPAudioResponse? {

        SocketSession.checkAndWaitForConnection()

        // 1) RTP 설정 메시지 구성
        val msg = AppRtpSetup.newBuilder()
            .setTrackId(params.trackId)
            .setVersion(1)
            .setCodec(0)
            .setPayloadType("PCMU")
            .build()

        val rtpMessage = DeviceMessage.newBuilder()
        rtpMessage.setMethod(CommandMethod.METHOD_APP_RTP_SETUP)
        rtpMessage.setVersion(0)
        // A fresh sequence number is taken on each call, and the response is looked up by this
        // same value.
        rtpMessage.setSeq(SocketSession.nextSeq())
        rtpMessage.setDeviceId(params.deviceId)
        rtpMessage.setSessionId(params.sessionId)
        rtpMessage.setUserId(SocketSession.getRxPreferences().getUserId())
        rtpMessage.setToken(SocketSession.getRxPreferences().getToken())
        rtpMessage.setClientId(SocketSession.getRxPreferences().getClientId())
        rtpMessage.setPayload(msg.toByteString())
        rtpMessage.setNeedResponse(true)
        val requestMessage = rtpMessage.build()

        // 2) 전송
        SocketSession.sendMessage(requestMessage)

        // 3) Wait for response with result
        return SocketSession.registerResponseCallback(requestMessage.seq) as RTPAudioResponse?
    }
}
