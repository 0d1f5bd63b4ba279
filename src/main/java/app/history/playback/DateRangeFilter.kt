/*
 * Tests an event's start and end against the start of the selected day, which is read from the
 * view model on every comparison.
 */
package app.history.playback

import app.network.ui.EventHistory
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import java.util.Date
import app.common.startOfDayMillis

// A predicate that is true for events lying entirely before or entirely after the selected day.
class DateRangeFilter(private val fragment: HistoryPlaybackFragment) : (EventHistory) -> Boolean {
    override fun invoke(event: EventHistory): Boolean {
        val eventTime = event.timeStart
        // 86399999 is one day in milliseconds minus one, the offset of the day's last millisecond.
        // An event starting at dayStart + 86400000 gives 1 > 0 and counts as after, while one
        // ending exactly at dayStart + 86399999 gives 0 and is kept. A null selected date falls
        // back to 0L.
        return ((eventTime - (Date(fragment.historyViewModel.selectedDate.value ?: 0L)).startOfDayMillis()) < 0 && (event.timeEnd - (Date(fragment.historyViewModel.selectedDate.value ?: 0L)).startOfDayMillis()) < 0) || ((event.timeEnd - (Date(fragment.historyViewModel.selectedDate.value ?: 0L)).startOfDayMillis()) - 86399999 > 0 && (event.timeStart - (Date(fragment.historyViewModel.selectedDate.value ?: 0L)).startOfDayMillis()) - 86399999 > 0)
    }
}
