/*
 * Date and time fields default to 0, timeZone has no default, and sessionId defaults to the
 * creation millisecond.
 */
package app.device.request

data class DeviceTimeSettingRequest(
    val deviceId: String,
    val year: Int = 0,
    val month: Int = 0,
    val day: Int = 0,
    val hour: Int = 0,
    val minute: Int = 0,
    val second: Int = 0,
    val timeZone: String,
    val sessionId: String = System.currentTimeMillis().toString()
)
