/*
 * Bundles a ptz_info string with the device and session ids it targets.
 */
package app.device.request

data class PTZControlRequest(
    val ptz_info: String,
    val deviceId: String,
    val sessionId: String
)
