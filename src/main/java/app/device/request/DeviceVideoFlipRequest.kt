/*
 * Pairs a device id with an integer orientation; sessionId defaults to the creation millisecond as
 * text.
 */
package app.device.request

data class DeviceVideoFlipRequest(val deviceId: String, val orientation: Int, val sessionId: String = System.currentTimeMillis().toString())
