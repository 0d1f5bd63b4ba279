/*
 * Stores each emitted SocketClient, including null, as the lamp view model's webSocket, replacing
 * the previous one.
 */
package app.detail.device

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.detailHome.DetailLampFragment
import app.net.ssl.SocketClient

class LampStateObserver(private val fragment: DetailLampFragment) : Observer<SocketClient?> {
    override fun onChanged(socketClient: SocketClient?) {
        val viewModel = fragment.detailViewModel
        viewModel.webSocket = socketClient
    }
}
