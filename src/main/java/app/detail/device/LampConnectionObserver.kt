/*
 * Mirrors internet connectivity into the lamp detail view model, starting the socket thread when
 * the connection is lost and stopping it once it returns.
 */
package app.detail.device

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.detailHome.DetailLampFragment

class LampConnectionObserver(private val fragment: DetailLampFragment) : Observer<Boolean> {
    override fun onChanged(isConnect: Boolean) {
        val viewModel = fragment.detailViewModel
        viewModel.isInternetConnected = isConnect
        if (!isConnect) {
            viewModel.startSocketThread()
        } else {
            viewModel.stopSocketThread()
        }
    }
}
