/*
 * Forwards a click on an existing schedule row to the adapter's clickSetState
 * callback, passing holder.adapterPosition, the constant 1 and the row's item.
 */
package app.schedulealarm.ui

import android.view.View
import app.device.request.ScheduleAlarmResponse

/**
 * Click listener handler for a single already existed alarm schedule item view
 * @param adapter: the alarm schedule list adpater view
 * @param holder: the alarm schedule item view (ScheduleAlarmViewHolder)
 * @see ScheduleAlarmAdapter.kt
 */
class ScheduleItemClickListener(
    private val adapter: ScheduleAlarmAdapter,
    private val holder: ScheduleAlarmAdapter.ScheduleAlarmViewHolder,
    private val item: ScheduleAlarmResponse,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The safe call makes the click a no-op while the adapter has no callback set.
        adapter.clickSetState.invoke(holder.adapterPosition, 1, item)
    }
}
