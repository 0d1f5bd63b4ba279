/*
 * On each click, launches a RefreshHistoryCoroutine for the owner in its lifecycleScope, unless
 * owner.isThrottled() reports true, in which case the click does nothing.
 */
package app.history.playback

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.hilt.tutorial.CoroutineUtils

class CheckedClickListener(
    private val owner: HistoryDetailLiveStreamFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!owner.isThrottled()) {
            CoroutineUtils.launchCoroutine(
                owner.lifecycleScope,
                RefreshHistoryCoroutine(owner)
            )
        }
    }
}
