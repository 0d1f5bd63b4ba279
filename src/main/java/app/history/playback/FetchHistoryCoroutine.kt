/*
 * Suspending block that stops the fragment's stream first and only then asks the history view
 * model for the next day.
 */
package app.history.playback

import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import kotlinx.coroutines.CoroutineScope

class FetchHistoryCoroutine(
    private val fragment: HistoryPlaybackFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.stopStream()
        fragment.historyViewModel.nextDay()
    }
}
