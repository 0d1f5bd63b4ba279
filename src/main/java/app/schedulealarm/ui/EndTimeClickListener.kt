/*
 * Opens a 12-hour time picker that is preset to the fragment's current end hour and minute and
 * hands the chosen time to EndTimeSetListener.
 */
package app.schedulealarm.ui

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.view.View
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.AddScheduleAlarmSettingFragment

// Listener cho sự kiện click vào End Time của Schedule Alarm
class EndTimeClickListener(private val fragment: AddScheduleAlarmSettingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The picker is built fresh on each click, so it always starts from the latest endHour and
        // endMinute.
        TimePickerDialog(
            fragment.requireContext(),
            AlertDialog.THEME_HOLO_LIGHT,
            EndTimeSetListener(fragment),
            fragment.endHour,
            fragment.endMinute,
            false,
        ).show()
    }
}
