/*
 * Reacts to a click by stopping recording and running FetchHistoryCoroutine, skipping both while the
 * fragment reports it is throttled.
 */
package app.history.playback

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import kotlinx.coroutines.launch

class NextDayClickListener(
    private val fragment: HistoryPlaybackFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
                if (!fragment.isThrottled()) {
                    fragment.stopRecording(false)
                    // lifecycleScope cancels the task once the fragment's lifecycle is destroyed.
                    fragment.lifecycleScope.launch {
                        FetchHistoryCoroutine(fragment)(this)
                    }
                }
            }
}
