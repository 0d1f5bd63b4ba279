/*
 * When the update flag turns true, marks the fragment as pending an update and reloads the device,
 * passing the current time in milliseconds; false is ignored.
 */
package app.detail.device

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment
import java.util.Calendar

class DetailDeviceUpdateObserver(
    private val fragment: DetailDeviceFragment
) : Observer<Boolean> {
    override fun onChanged(res: Boolean) {
        if (res){
            fragment.pendingUpdate = res
            fragment.detailDeviceViewModel.loadHistory(false, fragment.device.id, Calendar.getInstance().timeInMillis)
        }
    }
}
