/*
 * Carries a device id and a state, tagged with a creation-time millisecond session id.
 */
package app.device.request

data class ControlPrivacyDetectionRequest(
    val deviceId: String,
    val state: Int,
    val sessionId: String = System.currentTimeMillis().toString()
)
