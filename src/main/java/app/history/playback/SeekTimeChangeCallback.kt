/*
 * Converts a seek within the selected day into an absolute target time. It stores the whole-second
 * offset from the event start in streamState and passes a RequestStreamJob for that target to
 * lifecycleScope.launchWhenStarted.
 */
package app.history.playback

import androidx.lifecycle.lifecycleScope
import app.common.startOfDayMillis
import app.network.ui.EventHistory
import java.util.Date

class SeekTimeChangeCallback(
    private val fragment: HistoryDetailLiveStreamFragment
) : Function2<EventHistory, Long, Unit> {

    override fun invoke(item: EventHistory, longValue: Long) {
        val selectedDateMillis = fragment.viewModel.selectedDateMillis.value ?: 0L
        val targetTime = Date(selectedDateMillis).startOfDayMillis() + longValue
        val seekTime = targetTime - item.timeStart
        // Pending runnable posts are cancelled before streamState changes.
        fragment.handler.removeCallbacks(fragment.runnable)
        fragment.streamState = (seekTime / 1000).toInt()
        fragment.lifecycleScope.launchWhenStarted(RequestStreamJob(fragment, targetTime))
    }
}
