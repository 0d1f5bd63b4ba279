/*
 * Carries a device's playback state and a timestamp; sessionId defaults to the construction time
 * in milliseconds.
 */
package app.device.request

data class DevicePlaybackStateRequest(
    val playback_state: Int,
    val timestamp: Long,
    val deviceId: String,
    val sessionId: String = System.currentTimeMillis().toString()
)
