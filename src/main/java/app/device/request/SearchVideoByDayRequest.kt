/*
 * Holds the parameters for a paged, by-day video search on one camera.
 */
package app.device.request

data class SearchVideoByDayRequest(
    val camId: String,
    val eventType: Int,
    val searchTime: Long,
    val page: Int,
    val pageSize: Int,
    val sessionId: String
)
