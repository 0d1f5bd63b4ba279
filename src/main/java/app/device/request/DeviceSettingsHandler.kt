/*
 * Request naming one camera for a device-control query that needs nothing else, such as the Wi-Fi
 * information WifiInfoSender asks for.
 */
package app.device.request

data class DeviceSettingsHandler(val deviceId: String, val sessionId: String = System.currentTimeMillis().toString())
