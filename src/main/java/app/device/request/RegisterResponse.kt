/*
 * Registration reply; with no arguments, messageCode is 0 and both strings are empty.
 */
package app.device.request

data class RegisterResponse(
    var messageCode: Int = 0,
    var nonce: String? = "",
    var authorization: String? = ""
)
