/*
 * Volume request whose sessionId is the construction time in milliseconds.
 */
package app.device.request

data class DeviceVolumeSettingRequest(
    val deviceId: String,
    val value: Int,
    val sessionId: String = System.currentTimeMillis().toString() // 附带时间戳
)
