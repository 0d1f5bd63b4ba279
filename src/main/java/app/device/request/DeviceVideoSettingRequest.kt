/*
 * Video settings request whose defaults give 1920x1080 at 20 fps and 1024 bitrate, with a
 * sessionId taken at construction.
 */
package app.device.request

data class DeviceVideoSettingRequest(
    val deviceId: String,
    val videoType: Int = 1,
    val bitrate: Int = 1024,
    val fps: Int = 20,
    val width: Int = 1920,
    val height: Int = 1080,
    val profile: String = "MAIN_PROFILE",
    val encrypted: Int = 0,
    val sessionId: String = System.currentTimeMillis().toString() // 附带时间戳
)
