/*
 * sessionId has a default but precedes functionType, so callers who skip it must name
 * functionType.
 */
package app.device.request

data class InformationScheduleRequest(
    val deviceId: String,
    val sessionId: String = System.currentTimeMillis().toString(),
    val functionType: Int
)
