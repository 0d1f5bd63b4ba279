/*
 * Registration payload in which every nullable field has a non-null default, so it is null only
 * when null is passed explicitly.
 */
package app.device.request

data class RegisterRequest(
    val clientId: String,
    val userId: String,
    val deviceId: String,
    val secretKey: String? = "",
    val nonce: String? = "",
    val authorization: String? = "",
    val clientIp: String? = "123",
    val clientPort: String? = "123",
    val appVersion: String? = "123",
    val osVersion: String? = "123",
)
