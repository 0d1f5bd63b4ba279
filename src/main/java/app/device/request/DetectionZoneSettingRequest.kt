/*
 * Request to set a camera's detection zones: the device, the function type the caller passes
 * (0 from the zone editor, as InformationScheduleRequest carries one), and the zone values that
 * DetectionZoneSettingCoroutine sends as one Samples payload.
 */
package app.device.request

data class DetectionZoneSettingRequest(
    val deviceId: String,
    val functionType: Int,
    val zones: List<Int>,
    val sessionId: String = System.currentTimeMillis().toString()
)
