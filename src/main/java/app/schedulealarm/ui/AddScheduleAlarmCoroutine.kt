/*
 * Adds one alarm schedule while the screen shows a loading state. The view-model extension runs
 * the relay's schedule sender on the IO dispatcher,
 and the caller waits at most 15 seconds
 * for its Boolean. On true the fragment navigates back. Every path, including a thrown or
 * timed-out call, ends with loading switched off.
 */
package app.schedulealarm.ui

import app.dialog.ui.AppLog
import app.device.request.ScheduleAlarmRequest
import app.device.request.sendAttributeCoroutine
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.AddScheduleAlarmSettingFragment
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.ScheduleAlarmCameraIPCViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

suspend fun addScheduleAlarm(fragment: AddScheduleAlarmSettingFragment, schedule: ScheduleAlarmRequest) {
    try {
        fragment.setActivityLoading(true)
        AppLog.logWithTag(fragment.logTag, "addScheduleAlarmCamera start: $schedule")
        // Gives up after 15 seconds; the timeout ends up in the catch below
        val isAdded = withTimeout(15000L) {
            fragment.viewModel.addScheduleAlarm(schedule)
        }
        // A false result only logs and leaves the user on the add screen.
        if (isAdded) {
            fragment.cameraNavigation.notifyBack()
        }
        AppLog.logWithTag(fragment.logTag, "addScheduleAlarmCamera response: $isAdded")
        fragment.setActivityLoading(false)
    } catch (e: Exception) {
        AppLog.logWithTag(fragment.logTag, "addScheduleAlarmCamera e ${e.message}")
        fragment.setActivityLoading(false)
    }
}

// Sends the new schedule through the schedule manager on the IO dispatcher
suspend fun ScheduleAlarmCameraIPCViewModel.addScheduleAlarm(schedule: ScheduleAlarmRequest): Boolean =
    withContext(Dispatchers.IO) { sendAttributeCoroutine(schedule) }
