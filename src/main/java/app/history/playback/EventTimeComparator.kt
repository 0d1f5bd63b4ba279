/*
 * Orders events by timeStart in ascending order, and equal start times compare as 0.
 */
package app.history.playback

import app.network.ui.EventHistory

// A comparator for sorting events by start time.
class EventTimeComparator : Comparator<EventHistory> {
    override fun compare(a: EventHistory, b: EventHistory): Int {
        return compareValues(a.timeStart, b.timeStart)
    }
}
