package app.event.action

/**
 * Holds the page position, total item count and page size, each defaulting to zero.
 */
data class RequestPage(
    val currentPage: Int = 0,
    val totalItem: Int = 0,
    val pageSize: Int = 0
)
