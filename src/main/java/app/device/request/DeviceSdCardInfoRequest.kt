/*
 * Names only the device; sessionId defaults to the construction time in milliseconds, as text.
 */
package app.device.request

data class DeviceSdCardInfoRequest(
    val deviceId: String,
    val sessionId: String = System.currentTimeMillis().toString()
)
