/*
 * Holds a firmware update request for one device; sessionId defaults to the current time in
 * milliseconds.
 */
package app.device.request

data class UpdateFirmwareRequest(val deviceId: String, val sessionId: String = System.currentTimeMillis().toString())
