/*
 * Orders EventHistory items by ascending timeStart through compareValues, for chronological
 * sorting.
 */
package app.history.playback

import app.network.ui.EventHistory

class ValueComparator<T> : Comparator<EventHistory> {
    override fun compare(o1: EventHistory, o2: EventHistory): Int {
        return compareValues(o1.timeStart, o2.timeStart)
    }
}
