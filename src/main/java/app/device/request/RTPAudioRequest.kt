/*
 * trackID and sessionId each read the clock separately, so they can match or differ.
 */
package app.device.request

data class RTPAudioRequest(val deviceId: String, val trackId: String = System.currentTimeMillis().toString(), val sessionId: String = System.currentTimeMillis().toString())
