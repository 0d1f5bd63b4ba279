/*
 * Carries a device's playback state and a timestamp; sessionId defaults to the construction time
 * in milliseconds.
 */
package app.device.request

data class DevicePlaybackStateRequest(
    val playbackState: Int,
    val timestamp: Long,
    val deviceId: String,
    val sessionId: String = System.currentTimeMillis().toString()
)
