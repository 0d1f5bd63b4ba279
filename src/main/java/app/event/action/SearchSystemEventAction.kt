/*
 * Forwards the request to the system-event search endpoint and returns its response unchanged.
 * Exceptions reach the caller.
 */
package app.event.action

import com.jalrolix.vht.main.model.home.SearchEventRequest
import com.jalrolix.vht.main.model.home.SearchSystemEventResponse

class SearchSystemEventAction(
    private val repository: EventRepository,
    private val request: SearchEventRequest
) {
    suspend operator fun invoke(): SearchSystemEventResponse {
        return repository.apiInterface.searchSystemEvent(request)
    }
}
