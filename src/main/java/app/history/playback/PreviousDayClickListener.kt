/*
 * Handles a tap on the playback screen. Taps during the throttle window are ignored. Otherwise
 * recording stops and the fragment's load (previous day) is launched in its lifecycle scope.
 */
package app.history.playback

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import kotlinx.coroutines.launch

class PreviousDayClickListener(
    private val fragment: HistoryPlaybackFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        fragment.stopRecording(false)
        fragment.lifecycleScope.launch { fragment.load() }
    }
}
