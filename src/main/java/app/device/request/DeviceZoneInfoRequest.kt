/*
 * Two instances created in the same millisecond share a default sessionId.
 */
package app.device.request

data class DeviceZoneInfoRequest(
    val deviceId: String,
    val sessionId: String = System.currentTimeMillis().toString() // 附带时间戳
)
