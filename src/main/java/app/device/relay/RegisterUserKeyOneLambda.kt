/*
 * Sends the first registration step for a user. It logs the user id and waits for the connection.
 * It then packs the client's IP, port, app version and OS version into an Identity and sends that
 * Identity as the body of a METHOD_REGISTER DeviceMessage, returning the reply matched by seq.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.message.model.Identity
import app.common.proto.device.message.DeviceMessage
import app.device.request.RegisterRequest
import app.device.request.RegisterResponse
import app.dialog.ui.AppLog
import app.common.util.newBuilderWithSuffix

suspend fun registerUserKeyOne(registerRequest: RegisterRequest): RegisterResponse {
    AppLog.logWithTag(
        SocketSession.TAG,
        newBuilderWithSuffix(SocketSession.TAG, "TAG", "registerUserKeyOne ").append(registerRequest.userId).toString()
    )
    SocketSession.checkAndWaitForConnection()
    val identity = Identity.getDefaultInstance().toBuilder()
        .setClientIp(registerRequest.clientIp)
        .setClientPort(registerRequest.clientPort)
        .setAppVersion(registerRequest.appVersion)
        .setOsVersion(registerRequest.osVersion)
        .build()
    // This message is filled directly rather than through AppUtils, so it takes a fresh seq from
    // SocketSession.nextSeq() and sets needResponse itself; that seq is what the reply is awaited
    // under.
    val requestMessage = DeviceMessage.newBuilder()
        .setMethod(CommandMethod.METHOD_REGISTER)
        .setVersion(0)
        .setSeq(SocketSession.nextSeq())
        .setDeviceId(registerRequest.deviceId)
        .setClientId(registerRequest.clientId)
        .setUserId(registerRequest.userId)
        .setPayload(identity.toByteString())
        .setNeedResponse(true)
        .build()
    SocketSession.sendMessage(requestMessage)
    return SocketSession.registerResponseCallback(requestMessage.seq) as RegisterResponse
}
