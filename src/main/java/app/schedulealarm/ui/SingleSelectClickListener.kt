/*
 * Makes the clicked row the only one marked for deletion: every item's isDelete is rewritten and
 * then the whole list is redrawn.
 */
package app.schedulealarm.ui

import android.view.View

/**
 * Click listener handler for alarm schedule item single-select view
 * @param holder: the alarm schedule item view (ScheduleAlarmViewHolder)
 * @see ScheduleAlarmAdapter.kt
 */
class SingleSelectClickListener(private val holder: ScheduleAlarmAdapter.ScheduleAlarmViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selectedIndex = holder.adapterPosition
        // With four items and selectedIndex 2 the flags become [false, false, true, false]; an
        // index matching no item clears them all.
        holder.adapter.items.forEachIndexed { index, scheduleAlarmResponseBinding ->
            scheduleAlarmResponseBinding.isDelete = index == selectedIndex
        }
        holder.adapter.notifyDataSetChanged()
    }
}
