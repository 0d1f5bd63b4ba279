/*
 * Motion-detection setting for one camera, as MotionDetectAction sends it: the detection mode,
 * the label stored in the setting's name, and the sensitivity level.
 */
package app.device.request

data class RecordSettingData(
    val deviceId: String,
    val mode: Int,
    val label: String,
    val level: Int,
    val sessionId: String = System.currentTimeMillis().toString()
)
