/*
 * Click listener that starts playback unless clicks are currently throttled.
 */
package app.history.playback

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class OwnerPlayClickListener(private val owner: HistoryDetailLiveStreamFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (owner.isThrottled().not()) {
            // Launching in lifecycleScope lets the suspending play call run outside the click
            // handler, and it is cancelled with the owner's lifecycle.
            owner.lifecycleScope.launch { owner.player?.play(owner.rtspUrl) }
        }
    }
}
