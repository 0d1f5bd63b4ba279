/*
 * Handles the start-time picker result for the add-schedule screen.
 */
package app.schedulealarm.ui

import android.app.TimePickerDialog
import android.widget.TimePicker
import app.camera.binding.ScheduleAlarmBinding
import app.device.control.ViewUtils
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.AddScheduleAlarmSettingFragment
import app.common.padTwoDigits

class StartTimeSetListener(
    val fragment: AddScheduleAlarmSettingFragment
) : TimePickerDialog.OnTimeSetListener {
    /**
     * Accepts the picked time only if it is strictly earlier than the current end time. For
     * example, with an end of 08:30, 08:29 is accepted and 08:30 is rejected. A rejected time logs
     * an event, returns early and leaves the label unchanged.
     */
    override fun onTimeSet(view: TimePicker?, hours: Int, minutes: Int) {
        with(fragment) {
            when {
                // When the hour is already earlier, the minutes are not compared, so 07:59 passes
                // against an 08:00 end.
                hours < endHour -> {
                    startHour = hours
                    startMinute = minutes
                }

                hours == endHour && minutes < endMinute -> {
                    startHour = hours
                    startMinute = minutes
                }

                else -> {
                    ViewUtils.trackEvent(this, "Thời gian từ không được lớn hơn thời gian đến")
                    return
                }
            }
            (binding!! as ScheduleAlarmBinding).cancelText.text =
                "${padTwoDigits(startHour)} : ${padTwoDigits(startMinute)}"
        }
    }
}
