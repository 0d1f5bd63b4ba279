/*
 * Bundles a ptzInfo string with the device and session ids it targets.
 */
package app.device.request

data class PTZControlRequest(
    val ptzInfo: String,
    val deviceId: String,
    val sessionId: String
)
