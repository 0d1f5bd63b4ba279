/*
 * Feeds the event list to the playback timeline whenever it changes. Nothing happens unless the
 * fragment has arguments. With a requested start time, the timeline is shown at that time;
 * otherwise it just receives the events.
 */
package app.history.playback

import androidx.lifecycle.Observer
import app.camera.binding.CameraPlaybackBinding
import app.network.ui.EventHistory
import com.jalrolix.vht.ipccamera.util.customview.LayoutTimeLineVideo

class TimelineObserver(private val fragment: HistoryDetailLiveStreamFragment) :
    Observer<List<EventHistory>?> {
    override fun onChanged(list: List<EventHistory>?) {
        val bundle = fragment.arguments
        if (bundle != null) {
            val sorted = list!!.sortedWith(compareBy { it.timeStart })
            if (bundle.containsKey("PARAM_START_TIME")) {
                var start = bundle.getLong("PARAM_START_TIME")
                // Both ends are inclusive. For events 100–200 and 300–400, a start of 200 is kept,
                // while 250 falls back to the start of the first event in the list.
                val inRange = sorted.any { it.timeStart <= start && it.timeEnd >= start }
                val timeline: LayoutTimeLineVideo =
                    (fragment.binding as CameraPlaybackBinding).layoutTimeLine
                // Fall back to the first event when no event covers the requested start time
                if (!inRange) {
                    start = sorted.firstOrNull()?.timeStart ?: start
                }
                timeline.setEvents(sorted, start)
            } else {
                (fragment.binding as CameraPlaybackBinding).layoutTimeLine.setEvents(sorted)
            }
        }
    }
}
