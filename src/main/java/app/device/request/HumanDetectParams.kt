/*
 * Human-detection setting for one camera, as the settings screen gives it (state, record type,
 * duration); requestHumanDetectSetting writes the three into the Header payload.

 */
package app.device.request

data class HumanDetectParams(
    val deviceId: String,
    val state: Int,
    val recordType: Int,
    val duration: Int,

    val sessionId: String = System.currentTimeMillis().toString()
)
