/*
 * Handles the end-time picker result, mirroring the start-time listener.
 */
package app.schedulealarm.ui

import android.app.TimePickerDialog
import android.widget.TimePicker
import app.camera.binding.ScheduleAlarmBinding
import app.device.control.ViewUtils
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.AddScheduleAlarmSettingFragment
import app.common.padTwoDigits

class EndTimeSetListener(val fragment: AddScheduleAlarmSettingFragment) :
    TimePickerDialog.OnTimeSetListener {
    /**
     * Accepts the picked time only if it is strictly later than the fragment's current start time.
     * For example, with a start of 08:30, 08:31 is accepted while 08:30 and earlier are rejected.
     * A rejected time returns before the label text is written.
     */
    override fun onTimeSet(
        view: TimePicker?,
        hours: Int,
        minutes: Int
    ) {
        with(fragment) {
            when {
                hours > startHour -> {
                    endHour = hours
                    endMinute = minutes
                }

                // For an equal hour, the minutes decide, so the end can never equal the start.
                hours == startHour && minutes > startMinute -> {
                    endHour = hours
                    endMinute = minutes
                }

                else -> {
                    ViewUtils.trackEvent(this, "Thời gian đến không được nhỏ hơn thời gian từ")
                    return
                }
            }
            (binding!! as ScheduleAlarmBinding).saveText.text =
                "${padTwoDigits(endHour)} : ${padTwoDigits(endMinute)}"
        }
    }
}
