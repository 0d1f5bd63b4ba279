/*
 * Saves the picked interval. It reads both pickers and rejects an end that is not later than the
 * start. Otherwise it writes zero-padded times into the view model's scene and navigates back.
 */
package app.selronia.intervaltime

import android.view.View
import app.device.control.showMessage
import com.jalrolix.vht.main.ui.smart_scene.interval_time.IntervalTimeFragment

class IntervalSaveClickListener(private val f: IntervalTimeFragment) : View.OnClickListener
{
    override fun onClick(it: View)
    {
        if (f.isThrottled()) return

        val hour = f.binding.timePickersEnd.hour
        val minute = f.binding.timePickersEnd.minute
        val hour2 = f.binding.timePickerStart.hour
        val minute2 = f.binding.timePickerStart.minute

        // This compares minutes since midnight. 09:30 against 09:30 gives 570 >= 570, so equal
        // times are rejected, as is any span that crosses midnight.
        if (hour * 60 + minute >= hour2 * 60 + minute2)
        {
            f.showMessage("Thời gian kết thúc phải sau thời gian bắt đầu")
            return
        }

        // Single digits get a leading zero, so hour 7 and minute 5 become "07:05", the form
        // IntervalTimeObserver splits on ':'.
        f.viewModel.scene.value = f.viewModel.scene.value!!.copy(
            interval = f.viewModel.scene.value!!.interval.copy(
                startTime =
                "${if (hour < 10) "0$hour" else hour}:${if (minute < 10) "0$minute" else minute}",
                endTime =
                "${if (hour2 < 10) "0$hour2" else hour2}:${if (minute2 < 10) "0$minute2" else minute2}"))
        f.navigation.navigateBack()
    }
}
