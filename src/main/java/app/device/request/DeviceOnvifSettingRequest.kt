/*
 * Carries a device id and state; sessionId defaults to the construction time in milliseconds, as
 * text.
 */
package app.device.request

data class DeviceOnvifSettingRequest(
    val deviceId: String,
    val state: Int,
    val sessionId: String = System.currentTimeMillis().toString()
)
