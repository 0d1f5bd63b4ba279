/*
 * Loads the camera's alarm schedules for one function type, then either saves the new entry or
 * warns that it clashes with an existing one. The remote call runs under a 30-second timeout. The
 * view model's schedule list is cleared and refilled before the conflict check runs. Cancellation
 * of the calling coroutine is passed on; any other exception, including the timeout, is only
 * logged, and no dialog is shown in that case.
 */
package app.schedulealarm.ui

import app.device.request.ScheduleAlarmRequest
import app.dialog.ui.AppLog
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.AddScheduleAlarmSettingFragment
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout

suspend fun AddScheduleAlarmSettingFragment.fetchScheduleAlarmList(
    functionType: Int, alarmEntry: ScheduleAlarmRequest
) {
    try {
        AppLog.logWithTag(
            logTag,
            "getListScheduleAlarmCamera start: serialCamera: $deviceSerial + functionType:$functionType"
        )
        // If this call throws or times out, control jumps to the catch block before the list is
        // cleared, so the old schedules stay in place.
        val result = withTimeout(30000) {
            SendScheduleAlarmAction(
                deviceSerial, functionType, viewModel
            ).run()
        }
        AppLog.logWithTag(logTag, "getListScheduleAlarmCamera response: $result")
        viewModel.schedules.clear()
        viewModel.schedules.addAll(result)
        // Saving through saveSchedule happens only when no conflict is found. Otherwise an
        // error dialog is shown with a close button that dismisses it.
        if (!viewModel.hasScheduleConflict(alarmEntry)) {
            saveSchedule(alarmEntry)
        } else {
            AlertErrorDialog.getOrCreate(requireContext(), -1).apply {
                showDialog()
                setTitleText(getString(R.string.string_schedule_error_duplicate))
                setConfirmText(R.string.text_close)
                showConfirmButton()
                setOnPositivePressed {
                    it.dismiss()
                }
            }
        }
    } catch (e: Exception) {
        currentCoroutineContext().ensureActive()
        AppLog.logWithTag(logTag, "getListScheduleAlarmCamera e " + e.message)
    }
}
