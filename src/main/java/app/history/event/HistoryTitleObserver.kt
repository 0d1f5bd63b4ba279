/*
 * Shows the names of the cameras chosen as the history filter, comma separated, on the camera
 * chooser (textView1); an empty choice, all cameras, reads "Tất cả".
 */
package app.history.event

import androidx.lifecycle.Observer
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class HistoryTitleObserver(private val fragment: HistoryFragment) : Observer<List<DeviceDataResponse>> {
    override fun onChanged(value: List<DeviceDataResponse>) {
        fragment.binding.textView1.text =
            if (value.isEmpty()) fragment.getString(R.string.all) else value.joinToString(", ") { it.name }
    }
}
