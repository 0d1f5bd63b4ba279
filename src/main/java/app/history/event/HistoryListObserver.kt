/*
 * Writes a rebuilt search request into the MediatorLiveData each time the device list changes, but
 * only if the view model's current device list is non-empty. The check reads deviceListLiveData,
 * not the value passed in.
 */
package app.history.event

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.jalrolix.vht.device_vhome.ui.history.HistoryViewModel
import com.jalrolix.vht.main.model.home.SearchEventRequest
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class HistoryListObserver(
    private val viewModel: HistoryViewModel,
    private val liveData: MediatorLiveData<SearchEventRequest>
) : Observer<List<DeviceDataResponse>?> {
    override fun onChanged(value: List<DeviceDataResponse>?) {
        if (!viewModel.deviceListLiveData.value.isNullOrEmpty()) {
            liveData.value = viewModel.buildSearchRequest()
        }
    }
}
