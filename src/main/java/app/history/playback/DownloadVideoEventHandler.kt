/*
 * Logs the download request for an EventHistory and hands a DownloadVideoTask, built from the
 * fragment and that event, to launchWhenStarted on the fragment's lifecycle scope.
 */
package app.history.playback

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.network.ui.EventHistory
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

class DownloadVideoEventHandler(
    private val fragment: HistoryPlaybackFragment
) : Function1<EventHistory, Unit> {

    override fun invoke(event: EventHistory) {
        Log.d(fragment.TAG, "onDownloadVideoEvent: eventHistory = $event")
        fragment.lifecycleScope.launchWhenStarted(DownloadVideoTask(fragment, event))
    }
}
