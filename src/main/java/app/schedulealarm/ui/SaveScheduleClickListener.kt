/*
 * Handles the Save click on the add-schedule screen. It turns the fragment's picked start and end
 * times into request values using the camera time zone and rebuilds selectedDays from seven
 * view-model flags. It packs both into a ScheduleAlarmRequest, which is sent only when some entry
 * is 1 and the network is up; otherwise an error dialog is shown.
 */
package app.schedulealarm.ui

import android.view.View
import app.common.timeOfDayMillis
import app.dialog.ui.AppLog
import app.device.request.ScheduleAlarmRequest
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.AddScheduleAlarmSettingFragment
import androidx.lifecycle.lifecycleScope
import app.ui.isNetworkConnected

// Listener cho sự kiện click vào nút Save của Schedule Alarm
class SaveScheduleClickListener(private val fragment: AddScheduleAlarmSettingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppLog.logWithTag(fragment.logTag, "addScheduleAlarmCamera timeStart: ${fragment.startHour} : ${fragment.startMinute}")
        AppLog.logWithTag(fragment.logTag, "addScheduleAlarmCamera timeEnd: ${fragment.endHour} : ${fragment.endMinute}")
        // Both bounds go through the same fragment.timeZoneCamera, so start and end are expressed
        // in one zone.
        val timeStart = timeOfDayMillis(fragment.startHour, fragment.startMinute, fragment.timeZoneCamera)
        val timeEnd = timeOfDayMillis(fragment.endHour, fragment.endMinute, fragment.timeZoneCamera)
        AppLog.logWithTag(fragment.logTag, "addScheduleAlarmCamera timeStart: $timeStart : $timeEnd")
        // Clearing first keeps the list at exactly seven entries; without it each extra Save tap
        // would append seven more.
        fragment.viewModel.selectedDays.clear()
        fragment.viewModel.apply {
            // Each flag maps to 1 when its value is true and to 0 otherwise, always in this fixed
            // order.
            selectedDays.add(if (isSaving.value == true) 1 else 0)
            selectedDays.add(if (isSuccess.value == true) 1 else 0)
            selectedDays.add(if (isError.value!!) 1 else 0)
            selectedDays.add(if (isDeleting.value == true) 1 else 0)
            selectedDays.add(if (isEnabled.value == true) 1 else 0)
            selectedDays.add(if (isDirty.value == true) 1 else 0)
            selectedDays.add(if (isChecked.value == true) 1 else 0)
        }
        val newSchedule = ScheduleAlarmRequest(
            fragment.dataIndex,
            timeStart,
            timeEnd,
            2,
            if (fragment.modelCamera == "HC32") 1 else 0,
            fragment.viewModel.selectedDays,
            fragment.addOrEditType,
            fragment.deviceSerial,
        )
        // A single 1 is enough: [0,0,1,0,0,0,0] passes, while seven zeros lead to the
        // schedule-error dialog.
        val isDayChosen = fragment.viewModel.selectedDays.any { it == 1 }
        val context = fragment.context
        when {
            isDayChosen && context != null && context.isNetworkConnected() -> {
                // index is 1 for model HC32 and 0 otherwise, the same rule as the fifth request
                // argument.
                var index = if (fragment.modelCamera == "HC32") 1 else 0
                fragment.lifecycleScope.launchWhenResumed {
                    fragment.fetchScheduleAlarmList(index, newSchedule)
                }
            }

            // This branch is reached with a day chosen but no attached context or no network
            // connection.
            isDayChosen -> {
                fragment.requireContext().apply {
                    AlertErrorDialog.getOrCreate(this, -1).apply {
                        showDialog()
                        setTitleText(fragment.getString(R.string.no_connection))
                        setConfirmText(R.string.text_close)
                        showConfirmButton()
                        setOnPositivePressed { it.dismiss() }
                    }
                }
            }

            else -> {
                fragment.requireContext().apply {
                    AlertErrorDialog.getOrCreate(this, -1).apply {
                        showDialog()
                        setTitleText(fragment.getString(R.string.string_schedule_error_infor))
                        setConfirmText(R.string.text_close)
                        showConfirmButton()
                        setOnPositivePressed(CloseScheduleErrorDialogLambda)
                    }
                }
            }
        }
    }
}
