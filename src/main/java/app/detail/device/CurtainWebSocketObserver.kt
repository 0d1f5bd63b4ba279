/*
 * Sets the device view model's webSocket to each SocketClient emitted, including null, overwriting
 * the previous value.
 */
package app.detail.device

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment
import app.net.ssl.SocketClient

class CurtainWebSocketObserver(private val fragment: DetailSmartCurtainsFragment) :
    Observer<SocketClient?> {
    override fun onChanged(t: SocketClient?) {
        fragment.deviceViewModel.webSocket = t
    }
}
