/*
 * Writes a rebuilt search request into the given MediatorLiveData each time the observed count
 * changes, but only while the view model's device list is non-empty. The new count value itself is
 * ignored.
 */
package app.history.event

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.jalrolix.vht.device_vhome.ui.history.HistoryViewModel
import com.jalrolix.vht.main.model.home.SearchEventRequest

class HistoryCountObserver(
    private val viewModel: HistoryViewModel,
    private val liveData: MediatorLiveData<SearchEventRequest>
) : Observer<Long?> {
    override fun onChanged(value: Long?) {
        if (!viewModel.deviceListLiveData.value.isNullOrEmpty()) {
            liveData.value = viewModel.buildSearchRequest()
        }
    }
}
