/*
 * Pages system events from the repository into a paging list using its own page counter. Each load
 * advances the counter, writes it into the shared request object, fetches on the IO dispatcher and
 * hands the events to the paging callback. The first load also publishes the page and total count
 * through networkState. An empty page stops further appends, and a failed load posts FAIL through
 * initialState.
 */
package app.event.action

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.device.event.LoadState
import com.jalrolix.vht.main.model.home.SearchEventRequest
import com.jalrolix.vht.main.model.home.SearchSystemEventItem
import com.jalrolix.vht.main.model.home.SearchSystemEventResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SystemEventPagingSource(
    val eventPaging: SearchEventRequest,
    val scope: CoroutineScope,
    val repository: EventRepository
) : PageKeyedDataSource<Int, SearchSystemEventItem>() {
    /**
     * Set once any page comes back empty. After that, loadAfter still advances the counter but
     * launches no request.
     */
    private var endReached = false
    private val tag = SystemEventPagingSource::class.java.simpleName
    /**
     * Last requested page. It is pre-incremented, so loadInitial asks for page 1 and the first
     * loadAfter asks for page 2.
     */
    private var pageNumber = 0
    /**
     * Failures in a load coroutine are logged and reported as FAIL through initialState; the
     * paging callback is not invoked for that load, which the legacy API offers no error for.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler{
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(tag,"Error:  $exception")
            initialState.postValue(LoadState.FAIL)
        }
    }
    val initialState = MutableLiveData<LoadState>()
    val networkState = MutableLiveData<RequestPage>()
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SearchSystemEventItem>
    ) {
        val page = ++pageNumber
        // The request object is shared and changed in place, so its page holds whatever the latest
        // load wrote.
        eventPaging.page = page
        if (!endReached) {
            scope.launch(Dispatchers.IO + exceptionHandler) {
                val response: SearchSystemEventResponse = SearchSystemEventAction(repository, eventPaging)()
                if (response.data.events.size == 0){
                    endReached = true
                }
                callback.onResult(response.data.events,pageNumber)
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SearchSystemEventItem>
    ) {
        val page = ++pageNumber
        eventPaging.page = page
        scope.launch(Dispatchers.IO + exceptionHandler) {
            val response: SearchSystemEventResponse = SearchSystemEventAction(repository, eventPaging)()
            withContext(Dispatchers.Main) {
                // LiveData.setValue must run on the main thread, hence the switch out of the IO
                // dispatcher.
                networkState.setValue(RequestPage(pageNumber,response.data.totalEvents?:0))
            }
            if (response.data.events.size == 0){
                endReached = true
            }
            // Items start at position 0, with totalEvents (0 when absent) as the total count. Both
            // adjacent keys are the current page number.
            callback.onResult(response.data.events,0,response.data.totalEvents?:0,pageNumber,pageNumber)
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SearchSystemEventItem>
    ) {
    }

}
