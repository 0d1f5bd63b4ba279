/*
 * Watches any source and, only when the device list has at least one entry, passes the result of
 * buildSearchRequest to request.setValue.
 */
package app.history.event

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.jalrolix.vht.device_vhome.ui.history.HistoryViewModel
import com.jalrolix.vht.main.model.home.SearchEventRequest

class HistoryEmptyObserver(private val viewModel: HistoryViewModel, private val request: MediatorLiveData<SearchEventRequest>) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        val deviceList = viewModel.deviceListLiveData.value
        if (!deviceList.isNullOrEmpty()) {
            request.setValue(viewModel.buildSearchRequest())
        }
    }
}
