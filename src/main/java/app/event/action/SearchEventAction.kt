/*
 * Runs an AI event search and then fills each returned event's thumbnailUrl with parallel lookups
 * in the caller's scope. invoke extends CoroutineScope, so it needs a scope receiver. Errors from
 * the search call itself propagate.
 */
package app.event.action

import android.util.Log
import com.jalrolix.vht.main.model.home.SearchEventRequest
import com.jalrolix.vht.main.model.home.SearchEventResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class SearchEventAction(
    private val repository: EventRepository,
    private val request: SearchEventRequest
) {
    suspend operator fun CoroutineScope.invoke(): SearchEventResponse {
        val response = repository.apiInterface.searchAIEvent(request)

        val events = response.data.events

        // Fetch each event's thumbnail concurrently; a failed lookup keeps the event as is
        response.data.events = events.map {
            async {
                try {
                    // A null id becomes an empty string and is still sent to the thumbnail lookup.
                    val eventId = it.id ?: ""
                    val thumbnailResponse = repository.apiInterface.getEventThumbnail(eventId)
                    it.thumbnailUrl = thumbnailResponse.data.url
                } catch (e: Exception) {
                    Log.d("TAG", "searchEvent: $e")
                }
                // Each async returns the same event object, changed in place, so awaitAll keeps
                // the original order.
                it
            }
        }.awaitAll()

        return response
    }
}
