/*
 * Requests a stream at the event's start time by passing a RequestStreamJob to e on the lifecycle
 * scope; a null event uses time 0.
 */
package app.history.playback

import androidx.lifecycle.lifecycleScope
import app.network.ui.EventHistory

class SeekEventHandler(
    private val fragment: HistoryDetailLiveStreamFragment
) : Function1<EventHistory?, Unit> {

    override fun invoke(eventHistory: EventHistory?) {
        val timeStart = eventHistory?.timeStart ?: 0L
        fragment.lifecycleScope.launchWhenStarted(RequestStreamJob(fragment, timeStart))
    }
}
