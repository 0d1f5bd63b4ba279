/*
 * Waits ten seconds, then starts CameraPairLoader in the view model's scope and clears the
 * fragment's wifiConnectPending flag.
 */
package app.addcamera

import androidx.lifecycle.viewModelScope
import com.jalrolix.vht.ipccamera.ui.addcamera.CamConnectWifiRoomLoadingFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReconnectDelayCoroutine(private val fragment: CamConnectWifiRoomLoadingFragment) {
    suspend fun run() {
        delay(10000L)
        val model = fragment.viewModel
        // The pairing runs in the view model's scope rather than in the coroutine that called run.
        model.viewModelScope.launch {
            CameraPairLoader(model).load()
        }
        fragment.wifiConnectPending = false
    }
}
