/*
 * Describes a stream request in which only gatewayId is required; sessionId defaults to the
 * construction time in milliseconds.
 */
package app.device.request

data class StreamSession(
    val deviceId: String? = "",
    val videoId: String? = "",
    val seekTime: String? = "0",
    val gatewayId: String,
    val sessionId: String = System.currentTimeMillis().toString()
)
