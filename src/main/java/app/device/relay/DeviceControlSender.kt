/*
 * Sends an SD card format command for one device and suspends until its reply comes. It waits for
 * the shared connection, builds a device-control message with a fresh seq and the stored gateway,
 * user and token, and writes it. It then parks on that seq and casts the resumed value to Boolean.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.request.FormatSdCardRequest

class DeviceControlSender(private val params: FormatSdCardRequest) {

    /**
     * The connection result is not checked; the message is built and sent once the wait returns.
     */
    suspend fun send(): Boolean = SocketSession.checkAndWaitForConnection().let {
        val session = SocketSession
        Event.newBuilder()
            .setKind(ControlCommand.CONTROL_SDCARD_FORMAT)
            .build().let { control ->
                DeviceMessage.newBuilder().run {
                    setMethod(CommandMethod.METHOD_DEVICE_CONTROL)
                    setSeq(session.nextSeq())
                    setDeviceId(params.deviceId)
                    setVersion(0)
                    setSessionId(params.sessionId)
                    setGatewayId(session.getRxPreferences().gatewayId)
                    setUserId(session.getRxPreferences().userId)
                    setToken(session.getRxPreferences().token)
                    setNeedResponse(true)
                    setPayload(control.toByteString())
                    build()
                }.also {
                    session.sendMessage(it)
                }.seq.let { seq ->
                    session.registerResponseCallback(seq) as Boolean
                }
            }
    }
}
