/*
 * Each instance made without a sessionId gets its creation millisecond timestamp.
 */
package app.device.request

data class RestoreCameraRequest(
    val deviceId: String,
    val sessionId: String = System.currentTimeMillis().toString() // 附带时间戳
)
