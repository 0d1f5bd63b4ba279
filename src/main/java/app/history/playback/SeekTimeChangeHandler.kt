/*
 * Turns a seek on the timeline into a whole-second offset within an event and restarts playback of
 * that event, stopping the running stream first.
 */
package app.history.playback

import android.util.Log
import app.common.startOfDayMillis
import app.network.ui.EventHistory
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import java.util.Date

class SeekTimeChangeHandler(
    private val fragment: HistoryPlaybackFragment
) : Function2<EventHistory, Long, Unit> {

    override fun invoke(eventHistory: EventHistory, timeInMillis: Long) {
        fragment.stopStream()
        // A null selected date falls back to 0L.
        val displayedSelectedDateMillis = fragment.historyViewModel.selectedDateMillis.value ?: 0L
        val seekTime =
            (timeInMillis + Date(displayedSelectedDateMillis).startOfDayMillis()) - eventHistory.timeStart
        // Cancels pending timerRunnable posts before playbackState is overwritten.
        fragment.handler.removeCallbacks(fragment.timerRunnable)
        fragment.playbackState = (seekTime / 1000).toInt()
        Log.d(fragment.TAG, "onSeekTimeChange: ${fragment.playbackState}")
        HistoryPlaybackFragment.startPlayback(
            fragment,
            eventHistory.id,
            eventHistory.videoID,
            eventHistory.videoPath ?: ""
        )
    }
}
