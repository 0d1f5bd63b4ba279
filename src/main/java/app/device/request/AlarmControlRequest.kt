/*
 * Holds alarm control parameters; sessionId defaults to the construction time in milliseconds.
 */
package app.device.request

data class AlarmControlRequest(
    val deviceId: String,
    val sessionId: String = System.currentTimeMillis().toString(),
    val whiteLedState: Int,
    val soundState: Int
)
