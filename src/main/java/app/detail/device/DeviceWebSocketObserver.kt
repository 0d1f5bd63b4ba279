/*
 * Hands each emitted SocketClient to the detail view model, replacing any client it held before.
 */
package app.detail.device

import androidx.lifecycle.Observer
import app.net.ssl.SocketClient
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment

class DeviceWebSocketObserver(
    private val fragment: DetailDeviceFragment
) : Observer<SocketClient> {
    override fun onChanged(socket: SocketClient) {
        fragment.detailDeviceViewModel.webSocket = socket
    }
}
