/*
 * Describes one video for a camera, with its event type and start and end times.
 */
package app.device.request

data class ItemSearchResponse(
    val camId: String,
    val videoId: String,
    val eventType: Int,
    val startTime: Long,
    val endTime: Long
)
