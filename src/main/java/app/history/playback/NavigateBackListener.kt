/*
 * Clicks rejected by the fragment's throttle check do nothing, and accepted clicks run the chained
 * call on the fragment.
 */
package app.history.playback

import android.view.View
import androidx.navigation.fragment.findNavController
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

// A throttled navigation listener.
class NavigateBackListener(private val fragment: HistoryPlaybackFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!fragment.isThrottled()) {
            fragment.findNavController().navigateUp()
        }
    }
}
