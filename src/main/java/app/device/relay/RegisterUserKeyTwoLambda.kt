/*
 * Sends the second registration step, which adds an authorization string to the register message.
 * The SHA-256 of secretKey followed by nonce, written as lowercase hex, goes into a
 * METHOD_REGISTER DeviceMessage along with the nonce and an Identity body. The reply matched by
 * seq is returned, and the hashing helper is private to this file.
 */
package app.device.relay

import app.common.proto.device.message.CommandMethod
import app.common.proto.message.model.Identity
import app.common.proto.device.message.DeviceMessage
import app.device.request.RegisterRequest
import app.device.request.RegisterResponse
import app.dialog.ui.AppLog
import java.security.MessageDigest
import app.common.util.newBuilderWithString
import app.common.util.newBuilderWithSuffix

suspend fun registerUserKeyTwo(registerRequest: RegisterRequest): RegisterResponse {
    AppLog.logWithTag(
        SocketSession.TAG,
        newBuilderWithSuffix(
            SocketSession.TAG,
            "TAG",
            "registerUserKeyTwo "
        ).append(registerRequest.userId).toString()
    )
    SocketSession.checkAndWaitForConnection()
    // A null secretKey or nonce is replaced before hashing, so the helper always receives two
    // strings.
    val secretKeyValue = registerRequest.secretKey ?: ""
    val nonceValue = registerRequest.nonce ?: ""
    val authorization = createAuthorizationLambda(secretKeyValue, nonceValue)
    val identity = Identity.getDefaultInstance().toBuilder()
        .setClientIp(registerRequest.clientIp)
        .setClientPort(registerRequest.clientPort)
        .setAppVersion(registerRequest.appVersion)
        .setOsVersion(registerRequest.osVersion)
        .build()
    val requestMessage = DeviceMessage.newBuilder()
        .setMethod(CommandMethod.METHOD_REGISTER)
        .setVersion(0)
        .setSeq(SocketSession.nextSeq())
        .setDeviceId(registerRequest.deviceId)
        .setClientId(registerRequest.clientId)
        .setUserId(registerRequest.userId)
        .setNonce(nonceValue)
        .setAuthorization(authorization)
        // The stored user id replaces the requested one: every later request carries that id, so
        // the authorization must be registered under it.
        .setUserId(SocketSession.getRxPreferences().getUserId())
        .setPayload(identity.toByteString())
        .setNeedResponse(true)
        .build()
    SocketSession.sendMessage(requestMessage)
    return SocketSession.registerResponseCallback(requestMessage.seq) as RegisterResponse
}

/** hash value là một chuỗi hex dạng lowercase của 32 byte */
private fun createAuthorizationLambda(secretKey: String, nonce: String): String {
    var authorization = ""
    try {
        val hash =
            MessageDigest.getInstance("SHA-256").digest("${secretKey}${nonce}".toByteArray())
        val hexString = StringBuilder(2 * hash.size)
        for (i in hash.indices) {
            // Masking with 0xff keeps each byte non-negative, so byte -1 becomes 255 and prints as
            // ff instead of ffffffff.
            val hex = Integer.toHexString(0xff and hash[i].toInt())
            // Single-digit values get a leading zero, so 0x0a gives 0a; every byte then takes two
            // characters, and the 32 digest bytes give 64.
            if (hex.length == 1) hexString.append('0')
            hexString.append(hex)
        }
        authorization = hexString.toString()
        AppLog.logWithTag(
            "TAG",
            "createAuthorization: nonce: $nonce"
        )
    } catch (e: Exception) {
        AppLog.logWithTag(
            "TAG",
            newBuilderWithString(
                "createAuthorization e "
            ).append(e.message).toString()
        )
    }
    // If hashing throws, the error is logged and the initial value of authorization is returned
    // unchanged.
    return authorization
}
