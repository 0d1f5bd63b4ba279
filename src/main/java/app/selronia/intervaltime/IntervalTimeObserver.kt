/*
 * Keeps the interval screen in step with the scene. Whenever the observed SelroNia changes, the
 * summary text is refreshed and both time pickers are set from the stored "hh:mm" start and end
 * strings.
 */
package app.selronia.intervaltime

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.smart_scene.interval_time.IntervalTimeFragment

class IntervalTimeObserver(private val f: IntervalTimeFragment) : Observer<SelroNia>
{
    override fun onChanged(o: SelroNia)
    {
        val action: SelroNia = o
        f.binding.tvAction.text = action.getIntervalWithoutTime()
        // startTime and endTime are "hh:mm"
        f.binding.timePickersEnd.hour =
                Integer.parseInt(action.interval.startTime.split(":")[0])
        // For "07:30", part 0 parses to hour 7 and part 1 to minute 30, and the leading zero is
        // accepted by parseInt.
        f.binding.timePickersEnd.minute =
                Integer.parseInt(action.interval.startTime.split(":")[1])

        f.binding.timePickerStart.hour =
                Integer.parseInt(action.interval.endTime.split(":")[0])
        f.binding.timePickerStart.minute =
                Integer.parseInt(action.interval.endTime.split(":")[1])
    }

}
