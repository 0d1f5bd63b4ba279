/*
 * Shows the names of the cameras chosen as the history filter, comma separated, on the camera
 * chooser (textView1). An empty choice leaves the chooser's own label.
 */
package app.history.event

import androidx.lifecycle.Observer
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class HistoryTitleObserver(private val fragment: HistoryFragment) : Observer<List<DeviceDataResponse>> {
    override fun onChanged(value: List<DeviceDataResponse>) {
        if (value.isNotEmpty()) {
            fragment.binding.textView1.text = value.joinToString(", ") { it.name }
        }
    }
}
