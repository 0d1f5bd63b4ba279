/*
 * Renders alarm schedules as list rows, each showing a time range, a weekday label and either an
 * on/off switch or a delete checkbox. The adapter reads items directly, so callers that change the
 * list must notify the adapter afterwards. editMode is read only at bind time, so switching modes
 * takes effect only on rebound rows. Click handling is delegated to listener objects that receive
 * the view holder and, for row clicks, the adapter and item.
 */
package app.schedulealarm.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.camera.binding.SwitchRowBindingBase
import app.device.request.ScheduleAlarmResponse
import com.jalrolix.VTHome.R
import java.util.Calendar
import app.common.hideView
import app.common.hourOfDay
import app.common.minuteOfHour
import app.common.padTwoDigits
import app.common.showView

class ScheduleAlarmAdapter(
    context: Context,
    onClickSetStateItem: (Int, Int, ScheduleAlarmResponse) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var clickSetState: (Int, Int, ScheduleAlarmResponse) -> Unit = onClickSetStateItem
    var items: MutableList<ScheduleAlarmResponse> = ArrayList()
    /**
     * Captured once, at construction, as the default zone's display name and passed to every hour
     * and minute conversion below.
     */
    var timeZone = Calendar.getInstance().timeZone.displayName

    var editMode: Boolean = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ScheduleAlarmViewHolder.
        val viewHolder = holder as ScheduleAlarmAdapter.ScheduleAlarmViewHolder
        val item = items[position]
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val itemBinding = DataBindingUtil.inflate<SwitchRowBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.item_schedule_alarm,
            parent,
            false
        )
        return ScheduleAlarmViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun ScheduleAlarmViewHolder.bind(item: ScheduleAlarmResponse?) {
        if (item == null) return
        // Listeners are set again on every bind because recycled views would otherwise keep the
        // listeners bound to the previous item.
        binding.swStatusOnOff.setOnClickListener(CheckedToggleListener(this))
        binding.root.setOnClickListener(ScheduleItemClickListener(this@ScheduleAlarmAdapter, this, item))
        // Produces "HH:mm - HH:mm". For example, a start that converts to hour 7 and minute 5 is
        // shown as "07:05".
        binding.subtitleView.text = "${
            padTwoDigits(
                hourOfDay(
                    item.startTime,
                    timeZone
                )
            )
        }" +
                ":" +
                "${
                    padTwoDigits(
                        minuteOfHour(
                            item.startTime,
                            timeZone
                        )
                    )
                }" +
                " - " +
                "${
                    padTwoDigits(
                        hourOfDay(
                            item.endTime,
                            timeZone
                        )
                    )
                }" +
                ":" +
                "${
                    padTwoDigits(
                        minuteOfHour(
                            item.endTime,
                            timeZone
                        )
                    )
                }"
        // These are set through the click listener, which a programmatic isChecked change does not
        // fire, so binding does not trigger a toggle.
        binding.swStatusOnOff.isChecked = item.state
        binding.ivCheckDelete.isChecked = item.isDelete

        // Edit mode swaps the switch for the delete checkbox so that only one of the two is
        // visible.
        if (editMode) {
            binding.swStatusOnOff.hideView()
            binding.ivCheckDelete.showView()
        } else {
            binding.swStatusOnOff.showView()
            binding.ivCheckDelete.hideView()
        }
        binding.ivCheckDelete.setOnClickListener(SingleSelectClickListener(this))

        // weekDay: index 0 is Sunday, indexes 1..6 are Monday..Saturday; 1 marks a selected day
        var count = 0
        // Labels are appended Monday through Saturday, with Sunday (index 0) last, and count
        // tracks how many days are selected.
        binding.titleView.text = with(item.weekDay) {
            val monday = if (this[1] == 1) "T2" else ""
            var date = ""

            if (monday.isNotEmpty()) {
                date = date + monday + ' '
                count++
            }
            val tuesday = if (this[2] == 1) "T3" else ""
            if (tuesday.isNotEmpty()) {
                date = date + tuesday + ' '
                count++
            }
            val wednesday = if (this[3] == 1) "T4" else ""
            if (wednesday.isNotEmpty()) {
                date = date + wednesday + ' '
                count++
            }
            val thursday = if (this[4] == 1) "T5" else ""
            if (thursday.isNotEmpty()) {
                date = date + thursday + ' '
                count++
            }
            val friday = if (this[5] == 1) "T6" else ""
            if (friday.isNotEmpty()) {
                date = date + friday + ' '
                count++
            }
            val saturday = if (this[6] == 1) "T7" else ""
            if (saturday.isNotEmpty()) {
                date = date + saturday + ' '
                count++
            }
            val sunday = if (this[0] == 1) "CN" else ""
            if (sunday.isNotEmpty()) {
                date = date + sunday + ' '
                count++
            }
            // When all seven days are selected, one every-day label replaces the list. Otherwise
            // the trailing space is trimmed and the spaces become commas. For example, weekDay
            // [1,1,0,1,0,0,0] gives "T2,T4,CN".
            if (count == 7) "Hằng ngày" else date.trim().replace(" ", ",")
        }

    }

    /**
     * The view holder is an inner class, so each instance holds a reference to the adapter.
     * binding is public so that the bind extension and the click listeners can reach the row's
     * views.
     */
    inner class ScheduleAlarmViewHolder(val binding: SwitchRowBindingBase) : RecyclerView.ViewHolder(binding.root) {
        /** The adapter this row belongs to; the delete checkbox's listener rewrites its items. */
        val adapter: ScheduleAlarmAdapter get() = this@ScheduleAlarmAdapter
    }
}
