/*
 * Holds alarm setting parameters with defaults of state 1, white LED 1, sound 0, and a millisecond
 * timestamp as sessionId.
 */
package app.device.request

data class AlarmSettingRequest(
    val deviceId: String,
    val sessionId: String = System.currentTimeMillis().toString(),
    val state: Int = 1,
    val whiteLedState: Int = 1,
    val soundState: Int = 0
)
