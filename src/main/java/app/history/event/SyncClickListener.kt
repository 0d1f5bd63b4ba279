/*
 * Without a video URL, it launches the stream request (once started) and the SD card search (once
 * resumed) as separate coroutines. With a URL, it resets the search and replays that URL, passing
 * true.
 */
package app.history.event

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment

class SyncClickListener(private val fragment: DetailEventFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (fragment.videoUrl == null) {
            val createTime = fragment.createTime
            fragment.lifecycleScope.launchWhenStarted { fragment.requestStream(createTime) }
            fragment.lifecycleScope.launchWhenResumed { fragment.searchVideoInSdCard() }
        } else {
            fragment.resetSearch()
            fragment.playVideo(fragment.videoUrl.orEmpty(), true)
        }
    }
}
