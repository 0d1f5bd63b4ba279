/*
 * Handles clicks on a schedule row's toggle view, reading the toggle's checked state through the
 * holder's view binding.
 */
package app.schedulealarm.ui

import android.view.View

/**
 * Click listener handler for alarm schedule checked toggle view
 * @param holder: the alarm schedule item view (ScheduleAlarmViewHolder)
 * @see ScheduleAlarmAdapter.kt
 */
class CheckedToggleListener(private val holder: ScheduleAlarmAdapter.ScheduleAlarmViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.binding.swStatusOnOff.isChecked
    }
}
