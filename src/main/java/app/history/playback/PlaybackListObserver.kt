/*
 * Prepares a day's event list for the playback timeline each time the observed LiveData emits. It
 * filters the list, clamps each event to the day selected in the fragment's view model, sorts it,
 * and hands it to the timeline view. When the fragment arguments carry a start time that applies,
 * the timeline seeks to it. The emitted list is edited in place, so the list itself changes.
 */
package app.history.playback

import android.util.Log
import androidx.lifecycle.Observer
import app.camera.binding.CameraPlaybackBinding
import app.network.ui.EventHistory
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import java.util.Date
import app.common.startOfDayMillis

class PlaybackListObserver(
    private val fragment: HistoryPlaybackFragment
) : Observer<MutableList<EventHistory>> {

    override fun onChanged(itemTimeLine: MutableList<EventHistory>) {
        val args = fragment.arguments
        if (args == null) return
        val eventHistory = itemTimeLine

        // Drops every item the DateRangeFilter predicate matches before any clamping is done.
        eventHistory.removeAll(DateRangeFilter(fragment))

        for (item in eventHistory) {
            // Clamp events that start before the selected day to its start
            val dateOffsetStart = (Date(fragment.viewModel.dateLiveData.value ?: 0L)).startOfDayMillis()
            // Example: with day start S, an event starting at S - 600000 (ten minutes earlier)
            // gets preTime 600000 and timeStart S; a null selected date counts as epoch 0.
            if (item.timeStart - dateOffsetStart < 0) {
                Log.d(fragment.TAG, "initView: item = $item")
                item.preTime = (Date(fragment.viewModel.dateLiveData.value ?: 0L)).startOfDayMillis() - item.timeStart
                item.timeStart = (Date(fragment.viewModel.dateLiveData.value ?: 0L)).startOfDayMillis()
            }

            // Clamp events that end after the selected day to its last millisecond
            val dateOffsetEnd = (Date(fragment.viewModel.dateLiveData.value ?: 0L)).startOfDayMillis()
            // 86399999 ms is one day less one millisecond, so an event ending later than S +
            // 86399999 is cut to end exactly there.
            if (item.timeEnd - dateOffsetEnd - 86399999L > 0) {
                Log.d(fragment.TAG, "initView: item = $item")
                item.timeEnd = (Date(fragment.viewModel.dateLiveData.value ?: 0L)).startOfDayMillis() + 86399999L
            }
        }

        eventHistory.sortWith(EventTimeComparator())
        if (args.containsKey("PARAM_START_TIME")) {
            val startTime = args.getLong("PARAM_START_TIME")
            // Seeks to startTime only if it lies inside some event's span, bounds included;
            // otherwise the timeline opens at the start of the first event in sorted order.
            val currentEvent = eventHistory.any {
                it.timeStart <= startTime && it.timeEnd >= startTime
            }
            if (eventHistory.isNotEmpty() && currentEvent) {
                (fragment.binding as CameraPlaybackBinding).layoutTimeLine.setEvents(eventHistory, startTime)
            } else if (eventHistory.isNotEmpty()) {
                (fragment.binding as CameraPlaybackBinding).layoutTimeLine.setEvents(eventHistory, eventHistory.first().timeStart)
            } else {
                (fragment.binding as CameraPlaybackBinding).layoutTimeLine.setEvents(eventHistory)
            }
        } else {
            (fragment.binding as CameraPlaybackBinding).layoutTimeLine.setEvents(eventHistory)
        }
    }
}
