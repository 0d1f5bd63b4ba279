/*
 * Pushes each Schedule value into the schedule screen: the time string drives the time picker and
 * the repeat string picks the title label, reading the fragment's binding with !! on every call.
 */
package app.selronia.schedule

import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.smart_scene.schedule.ScheduleFragment
import androidx.lifecycle.Observer
import java.util.Locale

class ScheduleObserver(private val fragment: ScheduleFragment) : Observer<SelroNia.Schedule> {
    override fun onChanged(it: SelroNia.Schedule) {
        // show the scheduled time on the time picker, 00:00 when none is set
        val time = it.time
        if (time.isNotBlank()) {
            val timePicker = fragment.binding!!.timePicker
            // Expects "HH:MM", so "07:30" gives hour 7 and minute 30; a part that is not a number
            // makes toInt throw.
            timePicker.hour = time.split(":")[0].toInt()
            timePicker.minute = time.split(":")[1].toInt()
        }
        else {
            val timePicker = fragment.binding!!.timePicker
            timePicker.hour = 0
            timePicker.minute = 0
        }
        // change title text to appropriate text
        val scheduleRepeat = it.getScheduleRepeat()
        val titleText = fragment.binding!!.titleText
        // Blank is tested first because splitting a blank string still yields one element;
        // "monday, friday" counts 2 and shows as "Monday, friday", 3 to 6 days give the multi-day
        // label, and 7 or more give the daily one.
        val text = when {
            scheduleRepeat.isBlank() -> "Một lần"
            // fewer than three days: show the days themselves, first letter capitalised
            scheduleRepeat.split(", ").size < 3 -> scheduleRepeat.replaceFirstChar { first ->
                if (first.isLowerCase()) first.titlecase(Locale.getDefault()) else first.toString()
            }
            scheduleRepeat.split(", ").size < 7 -> "Nhiều ngày"
            else -> "Hằng ngày"
        }
        titleText.text = text
    }
}
