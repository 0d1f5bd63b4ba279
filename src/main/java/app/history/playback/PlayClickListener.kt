/*
 * Starts PlaybackStateCoroutine on a click that passes the owner's throttle check. It runs in the
 * owner's lifecycle scope, so it is cancelled when that lifecycle is destroyed.
 */
package app.history.playback

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Launches the playback coroutine unless clicks are throttled.
class PlayClickListener(private val owner: HistoryDetailLiveStreamFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!owner.isThrottled()) {
            owner.lifecycleScope.launch {
                PlaybackStateCoroutine(owner)()
            }
        }
    }
}
