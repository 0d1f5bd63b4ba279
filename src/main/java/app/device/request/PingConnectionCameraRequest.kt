/*
 * Names a device to ping; sessionId defaults to the construction time in milliseconds, as text.
 */
package app.device.request

data class PingConnectionCameraRequest(val deviceId: String, val sessionId: String = System.currentTimeMillis().toString())
