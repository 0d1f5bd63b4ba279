/*
 * Forwards each non-empty list from a LiveData to the shared view model's device list; a null or
 * empty list leaves the previous list in place.
 */
package app.infrared.devicecontrol

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.infrared.device_control.AirConditionControlFragment
import com.jalrolix.vht.main.model.home.DeviceDataResponse

/**
 * Observer for shared list data.
 */
class ShareListObserver(private val fragment: AirConditionControlFragment) :
    Observer<ArrayList<*>?> {
    override fun onChanged(list: ArrayList<*>?) {
        if (!list.isNullOrEmpty()) {
            @Suppress("UNCHECKED_CAST")
            fragment.shareViewModel.setDeviceList(list as List<DeviceDataResponse>)
        }
    }
}
