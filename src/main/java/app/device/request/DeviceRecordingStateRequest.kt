/*
 * Carries state and recording_state for a device; sessionId defaults to construction milliseconds,
 * and videDuration defaults to 30.
 */
package app.device.request

data class DeviceRecordingStateRequest(
    val state: Int,
    val recording_state: Int,
    val deviceId: String,
    val sessionId: String = System.currentTimeMillis().toString(),
    val videDuration: Int = 30
)
