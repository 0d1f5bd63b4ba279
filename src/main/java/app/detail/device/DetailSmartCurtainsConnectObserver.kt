/*
 * Stores the internet-connected flag on the device view model. It starts the socket thread when
 * the flag is false and stops it when the flag is true.
 */
package app.detail.device

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment

class DetailSmartCurtainsConnectObserver(private val fragment: DetailSmartCurtainsFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        val result = it as Boolean
        fragment.deviceViewModel.isInternetConnected = result
        if (!result) {
            fragment.deviceViewModel.startSocketThread()
        } else {
            fragment.deviceViewModel.stopSocketThread()
        }
    }
}
