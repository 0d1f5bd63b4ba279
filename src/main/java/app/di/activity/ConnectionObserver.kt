/*
 * Watches the MQTT connection flag of the shared view model: once MQTT is connected and no
 * websocket client is held yet, the websocket connection is started.
 */
package app.di.activity

import androidx.lifecycle.Observer
import com.jalrolix.vht.smarthome.dev.ui.main.MainActivity

class ConnectionObserver(private val activity: MainActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val shareViewModel = activity.shareViewModel
        if (value && shareViewModel.webSocketClientLiveData.value == null) {
            shareViewModel.connectWebSocket()
        }
    }
}
