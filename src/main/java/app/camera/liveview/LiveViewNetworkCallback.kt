/*
 * Network callback for the live view. It does nothing when a network appears, and it stops
 * recording on the fragment when a network is lost.
 */
package app.camera.liveview

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.lifecycleScope
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment
import kotlinx.coroutines.Dispatchers

class LiveViewNetworkCallback(private val fragment: LiveViewFragment) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        requireNotNull(fragment)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        requireNotNull(fragment)
        // The stop runs on Dispatchers.Main in the fragment's lifecycleScope, so it touches the UI
        // on the main thread.
        CoroutineUtils.launch(fragment.lifecycleScope, Dispatchers.Main) {
            fragment.stopRecording()
        }
    }
}
