/*
 * Builds a new SearchEventDataSource each time the paging library asks for one, for example after
 * an invalidation. Every source shares the same request object, scope, camera list and repository.
 * Each new source starts its own page counter from zero.
 */
package app.event.action

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.SearchEventItem
import com.jalrolix.vht.main.model.home.SearchEventRequest
import kotlinx.coroutines.CoroutineScope

class SearchEventFactory(
    private val eventPaging: SearchEventRequest,
    private val scope: CoroutineScope,
    private val listCamera: List<DeviceDataResponse>,
    private val repository: EventRepository
) : DataSource.Factory<Int, SearchEventItem>() {

    val sourceLiveData = MutableLiveData<SearchEventDataSource>()

    override fun create(): DataSource<Int, SearchEventItem> {
        val dataSource =
            SearchEventDataSource(eventPaging, scope, listCamera, repository)
        // postValue delivers the newest data source to observers on the main thread, so create()
        // can run on any thread.
        sourceLiveData.postValue(dataSource)
        return dataSource
    }
}
