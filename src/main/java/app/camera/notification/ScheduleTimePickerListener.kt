/*
 * Receives the time chosen in the schedule picker and writes it as colon-separated text into the
 * start or end field, whichever the fragment's initialized flag selects.
 */
package app.camera.notification

import android.app.TimePickerDialog
import android.widget.TimePicker
import app.ui.binding.ScheduleEditBaseBinding
import com.jalrolix.vht.device.ui.camera.notificationCamera.AddNotificationScheduleFragment
import app.common.util.concatCharAndInt

class ScheduleTimePickerListener(
    private val fragment: AddNotificationScheduleFragment
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // The flag set by the opening click listener decides which field receives the time
        if (fragment.initialized) {
            val binding = fragment.binding as ScheduleEditBaseBinding
            // Hours and minutes below 10 go through AppUtils.concatCharAndInt with '0', and larger
            // ones use toString; 14 and 30 give "14:30", the same form the click listeners split
            // on ':'.
            binding.edtStartTime.setText(
                (if (hourOfDay < 10) concatCharAndInt(
                    '0', hourOfDay
                ) else hourOfDay.toString())
                    .plus(":")
                    .plus(if (minute < 10) concatCharAndInt('0', minute) else minute.toString())
            )
        } else {
            val binding = fragment.binding as ScheduleEditBaseBinding
            // Same formatting as the start field, used when initialized is false.
            binding.edtEndTime.setText(
                (if (hourOfDay < 10) concatCharAndInt(
                    '0', hourOfDay
                ) else hourOfDay.toString())
                    .plus(":")
                    .plus(if (minute < 10) concatCharAndInt('0', minute) else minute.toString())
            )
        }
    }
}
