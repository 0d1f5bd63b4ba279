/*
 * Motion-tracking setting for one camera, as MotionTrackingAction sends it: the tracking mode.
 */
package app.device.request

data class RecordModeSettings(
    val deviceId: String,
    val mode: Int,
    val sessionId: String = System.currentTimeMillis().toString()
)
