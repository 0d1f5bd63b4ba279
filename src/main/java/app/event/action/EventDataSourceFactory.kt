/*
 * Whenever paging asks for a data source, this builds a new SystemEventPagingSource from the same
 * search request, scope and repository.
 */
package app.event.action

import androidx.paging.DataSource
import com.jalrolix.vht.main.model.home.SearchEventRequest
import com.jalrolix.vht.main.model.home.SearchSystemEventItem
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

class EventDataSourceFactory(
    val eventPaging: SearchEventRequest,
    val scope: CoroutineScope,
    val repository: EventRepository
): DataSource.Factory<Int, SearchSystemEventItem>(){
    val sourceFactory = MutableLiveData<SystemEventPagingSource>()
    override fun create(): DataSource<Int, SearchSystemEventItem> {
        val source = SystemEventPagingSource(eventPaging, scope, repository)
        // Every new source goes through sourceFactory.postValue before being returned, so each rebuild
        // reaches sourceFactory.
        sourceFactory.postValue(source)
        return source
    }
}
