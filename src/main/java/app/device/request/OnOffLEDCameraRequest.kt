/*
 * Carries a device id and state; the default sessionId repeats for requests built in the same
 * millisecond.
 */
package app.device.request

data class OnOffLEDCameraRequest(
    val deviceId: String,
    val state: Int,
    val sessionId: String = System.currentTimeMillis().toString()
)
