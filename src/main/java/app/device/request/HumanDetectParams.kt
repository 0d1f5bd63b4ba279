/*
 * Human-detection setting for one camera, as requestHumanDetectSetting sends it: the three values
 * it writes into the Header payload (version, length, checksum).
 */
package app.device.request

data class HumanDetectParams(
    val deviceId: String,
    val version: Int,
    val length: Int,
    val checksum: Int,
    val sessionId: String = System.currentTimeMillis().toString()
)
