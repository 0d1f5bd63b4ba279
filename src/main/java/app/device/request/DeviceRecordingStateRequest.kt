/*
 * Carries state and recordingState for a device; sessionId defaults to construction milliseconds,
 * and videoDuration defaults to 30.
 */
package app.device.request

data class DeviceRecordingStateRequest(
    val state: Int,
    val recordingState: Int,
    val deviceId: String,
    val sessionId: String = System.currentTimeMillis().toString(),
    val videoDuration: Int = 30
)
