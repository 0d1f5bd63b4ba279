/*
 * Downloads one timeline entry's video (its videoID holds the link) into a file named by its id
 * and hands that file's path to the fragment's timeline layout.
 */
package app.history.playback

import android.util.Log
import app.network.ui.EventHistory
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadVideoTask(
    private val fragment: HistoryPlaybackFragment,
    private val item: EventHistory,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val path = item.let {
            val id = it.id
            val videoId = it.videoID
            val repository = fragment.viewModel.videoSearchRepository
            // The repository lookup runs on the IO dispatcher; withContext returns to the caller's
            // context before the layout is updated.
            withContext(Dispatchers.IO) {
                repository.downloadVideoAndWait(id, videoId) {}
            }
        }
        Log.d(fragment.TAG, "onDownloadVideoEvent: path = $path")
        fragment.binding.layoutTimeLine.updateVideoPath(
            eventID = item.id,
            filePath = path,
        )
    }
}
