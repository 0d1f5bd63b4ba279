/*
 * Loads search events page by page for the paging library. loadInitial fetches the first page and
 * loadAfter fetches each later page, both inside the supplied scope on the IO dispatcher. Each
 * event gets its camera's name copied into deviceName. The first page's number and event count are
 * also published through pageState. startPage and endReached persist between loads and drive which
 * page is requested next.
 */
package app.event.action

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.device.event.LoadState
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.SearchEventItem
import com.jalrolix.vht.main.model.home.SearchEventRequest
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchEventDataSource(
    private val eventPaging: SearchEventRequest,
    private val scope: CoroutineScope,
    private val listCamera: List<DeviceDataResponse>,
    private val repository: EventRepository
) : PageKeyedDataSource<Int, SearchEventItem>() {

    private val TAG = SearchEventDataSource::class.java.simpleName

    /**
     * This is 0 before any load. Every load increments it before building the request, so the
     * pages requested are 1, 2, 3 and so on.
     */
    private var startPage: Int = 0
    /**
     * This becomes true after a page returns no events, and from then on loadAfter launches no
     * fetch.
     */
    private var endReached: Boolean = false
    /**
     * This handler logs exceptions from the launched loads instead of letting them reach the
     * scope's default handling.
     */
    private val mExceptionHandler = LogExceptionHandler(CoroutineExceptionHandler.Key, this)

    val networkState =  MutableLiveData<LoadState>()
    val pageState = MutableLiveData<RequestPage>()

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SearchEventItem>
    ) {
        //nop
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SearchEventItem>
    ) {
        // The counter advances even when no request follows. For example, after loadInitial asked
        // for page 1, the first loadAfter asks for page 2.
        startPage++
        eventPaging.page = startPage

        if (!endReached) {
            scope.launch(Dispatchers.IO + mExceptionHandler) {
                val response = withContext(Dispatchers.IO) {
                    with(SearchEventAction(repository, eventPaging)) { invoke() }
                }
                if (response.data.events.isEmpty()) {
                    endReached = true
                }


                response.data.events.forEach { eventItem ->
                    listCamera.firstOrNull { it.deviceSerial() == eventItem.deviceId }?.let { camera ->
                        eventItem.deviceName = camera.name

                    }
                }

                // startPage is handed back as the next key, but the next request uses this
                // object's own counter rather than params.key.
                callback.onResult(response.data.events, startPage)
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SearchEventItem>
    ) {
        // The counter is pre-incremented, so the first request asks for page 1.
        eventPaging.page = ++startPage
        scope.launch(Dispatchers.IO + mExceptionHandler) {
            val response = withContext(Dispatchers.IO) {
                with(SearchEventAction(repository, eventPaging)) { invoke() }
            }


            // pageState is set on the main thread because LiveData.value must be assigned there.
            withContext(Dispatchers.Main) {
                pageState.value = RequestPage(startPage, response.data.events.size)
            }

            if (response.data.events.isEmpty()) {
                endReached = true
            }

            response.data.events.forEach { eventItem ->

                listCamera.firstOrNull { it.deviceSerial() == eventItem.deviceId }?.let { camera ->
                    eventItem.deviceName = camera.name
                   
                }
            }

            // Position 0 and a total count of totalEvents (or 0 when that is null) let the list
            // size itself. The current page number is passed as both the previous and the next
            // key.
            callback.onResult(response.data.events, 0, response.data.totalEvents ?: 0, startPage, startPage )
        }
    }

    /**
     * This keeps a reference to the data source only to use its TAG when logging.
     */
    class LogExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val dataSource: SearchEventDataSource
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(dataSource.TAG, "Error:  $exception")
        }
    }
}
