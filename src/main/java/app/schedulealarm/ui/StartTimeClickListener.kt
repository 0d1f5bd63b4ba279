/*
 * Opens a 12-hour time picker that is preset to the fragment's current start hour and minute and
 * hands the chosen time to StartTimeSetListener.
 */
package app.schedulealarm.ui

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.view.View
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.AddScheduleAlarmSettingFragment

// Listener cho sự kiện click vào Start Time của Schedule Alarm
class StartTimeClickListener(private val fragment: AddScheduleAlarmSettingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The picker is built fresh on each click, so it always starts from the latest startHour
        // and startMinute.
        TimePickerDialog(
            fragment.requireContext(),
            AlertDialog.THEME_HOLO_LIGHT,
            StartTimeSetListener(fragment),
            fragment.startHour,
            fragment.startMinute,
            false,
        ).show()
    }
}
