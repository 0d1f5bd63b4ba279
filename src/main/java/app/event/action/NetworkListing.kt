/*
 * Groups the LiveData of a paged event list: its pages, page info, load state and a log string.
 */
package app.event.action

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.device.event.LoadState
import androidx.lifecycle.MutableLiveData

data class NetworkListing<T : Any>(
        val pagedList: LiveData<PagedList<T>>,
        val requestPage: LiveData<RequestPage>,
        val networkState: LiveData<LoadState>,
        val logState: LiveData<String> = MutableLiveData()
)
