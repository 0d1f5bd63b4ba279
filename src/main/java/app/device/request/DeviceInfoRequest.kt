/*
 * Identifies a device and tags it with a session id taken from the clock at creation.
 */
package app.device.request

data class DeviceInfoRequest(
    val deviceId: String,
    val sessionId: String = System.currentTimeMillis().toString()
)
