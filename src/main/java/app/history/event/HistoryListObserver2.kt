/*
 * Ignores the emitted value; on any change it builds the view model's search request and passes it
 * to request.setValue, skipping this while the device list is null or empty.
 */
package app.history.event

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.jalrolix.vht.device_vhome.ui.history.HistoryViewModel
import com.jalrolix.vht.main.model.home.SearchEventRequest

class HistoryListObserver2(private val viewModel: HistoryViewModel, private val request: MediatorLiveData<SearchEventRequest>) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        val deviceList = viewModel.deviceListLiveData.value
        if (!deviceList.isNullOrEmpty()) {
            request.setValue(viewModel.buildSearchRequest())
        }
    }
}
