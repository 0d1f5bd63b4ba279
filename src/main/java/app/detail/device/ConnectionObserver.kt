/*
 * Keeps the view model's internet flag current and runs its socket thread only while the reported
 * connection is false.
 */
package app.detail.device

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment

class ConnectionObserver(private val fragment: DetailDeviceFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.detailDeviceViewModel.run {
            isInternetConnected = value
            if (value) stopSocketThread()
            else startSocketThread()
        }
    }
}
