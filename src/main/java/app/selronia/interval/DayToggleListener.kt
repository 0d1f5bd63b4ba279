/*
 * Toggles one weekday of the adapter's interval when its row is clicked, then stores the new copy
 * back so the rows redraw.
 */
package app.selronia.interval

import android.view.View

class DayToggleListener(private val dayIndex: Int, private val adapter: IntervalAdapter) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val old = adapter.interval
        // Index 0 is Monday and index 5 is Saturday; any other index, such as 6, toggles Sunday.
        val new = when (dayIndex) {
            0 -> old.copy(monday = !old.monday)
            1 -> old.copy(tuesday = !old.tuesday)
            2 -> old.copy(wednesday = !old.wednesday)
            3 -> old.copy(thursday = !old.thursday)
            4 -> old.copy(friday = !old.friday)
            5 -> old.copy(saturday = !old.saturday)
            else -> old.copy(sunday = !old.sunday)
        }.let {
            // At least one day stays selected; fall back to Monday
            if (it.monday || it.tuesday || it.wednesday || it.thursday || it.friday || it.saturday || it.sunday) it
            else it.copy(monday = true)
        }
        adapter.interval = new
        adapter.updateItems(adapter.items)
    }
}
