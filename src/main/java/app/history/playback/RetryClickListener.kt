/*
 * Click handler whose only action is calling isThrottled on the fragment.
 */
package app.history.playback

import android.view.View

class RetryClickListener(
    private val fragment: HistoryDetailLiveStreamFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.isThrottled()
    }
}
