/*
 * Copies the current value with only the time replaced and passes it to setValue, so the value must be
 * non-null when the picker changes.
 */
package app.selronia.schedule

import android.widget.TimePicker
import com.jalrolix.vht.main.ui.smart_scene.schedule.ScheduleFragment

class ScheduleTimeListener(private val fragment: ScheduleFragment) : TimePicker.OnTimeChangedListener {
    override fun onTimeChanged(view: TimePicker?, hour: Int, minute: Int) {
        fragment.viewModel.schedule.setValue(
            fragment.viewModel.schedule.value!!.copy(
                time = "${if (hour < 10) "0$hour" else hour.toString()}:${if (minute < 10) "0$minute" else minute.toString()}"
            )
        )
    }
}
