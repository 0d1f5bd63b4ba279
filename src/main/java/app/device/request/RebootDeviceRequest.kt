/*
 * Carries a camId and a sessionId that defaults to the millisecond clock as text.
 */
package app.device.request

data class RebootDeviceRequest(
    val camId: String,
    val sessionId: String = System.currentTimeMillis().toString()
)
