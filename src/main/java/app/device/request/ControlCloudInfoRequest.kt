/*
 * Identifies a camera and a session, with sessionId defaulting to the construction time in
 * milliseconds.
 */
package app.device.request

data class ControlCloudInfoRequest(
    val camId: String,
    val sessionId: String = System.currentTimeMillis().toString()
)
