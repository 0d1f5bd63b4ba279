/*
 * Needs only a deviceId; sessionId defaults to the construction millisecond, so requests built
 * together share it.
 */
package app.device.request

data class DeviceVideoInfoRequest(val deviceId: String, val sessionId: String = System.currentTimeMillis().toString())
