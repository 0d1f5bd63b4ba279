/*
 * Handles the confirm press on a delete dialog for camera alarm schedules. It builds a
 * ScheduleAlarmRequest from the first adapter item flagged isDelete and the fragment's serial.
 * When online, it runs the view model's deleteScheduleAlarm on the IO dispatcher in the fragment's
 * lifecycle scope and reloads the list on success. When offline, it shows a no-connection dialog
 * instead. The confirming dialog is dismissed on every path.
 */
package app.schedulealarm.ui

import androidx.lifecycle.lifecycleScope
import app.device.request.ScheduleAlarmRequest
import app.device.request.ScheduleAlarmResponse
import app.dialog.ui.AppLog
import app.ui.dialog.AlertErrorDialog
import app.ui.isNetworkConnected
import app.device.control.trackEvent
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.ListScheduleAlarmSettingFragment
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.ScheduleAlarmCameraIPCViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class ConfirmScheduleAlarmAction(
    private val fragment: ListScheduleAlarmSettingFragment,
) : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        // Only the first schedule marked for deletion is sent.
        val selected = fragment.adapter.items.filter { it.isDelete }
        // With nothing flagged for deletion, no request is built and the method only dismisses the
        // dialog.
        if (selected.isNotEmpty()) {
            val item: ScheduleAlarmResponse? = selected.first()
            if (item != null) {
                val request = ScheduleAlarmRequest(
                    item.id,
                    item.startTime,
                    item.endTime,
                    item.loopType,
                    item.functionType,
                    item.weekDay,
                    2,
                    fragment.deviceSerial
                )
                // A null context counts as offline, because only an explicit true passes this
                // check.
                if (fragment.context?.isNetworkConnected() == true) {
                    // launchWhenStarted suspends the block while the fragment is below STARTED, so
                    // the delete may run after this dialog is gone.
                    fragment.lifecycleScope.launchWhenStarted {
                        try {
                            fragment.setActivityLoading(true)
                            AppLog.logWithTag(
                                fragment.logTag,
                                "deleteScheduleAlarmCamera start: $request"
                            )
                            // If the cast or the delete takes longer than 15000 ms, withTimeout
                            // throws a TimeoutCancellationException, which the catch below handles
                            // like any other failure.
                            val schedule = withTimeout(15000L) {
                                val viewModel = fragment.viewModel
                                withContext(Dispatchers.IO) { viewModel.deleteScheduleAlarm(request) }
                            }
                            // A false result skips the reload, so the list still shows the item;
                            // only the response is logged.
                            if (schedule) {
                                fragment.trackEvent("Xóa lịch trình thành công.")
                                fragment.getListScheduleAlarmSetting()
                            }
                            AppLog.logWithTag(
                                fragment.logTag,
                                "deleteScheduleAlarmCamera response: $schedule"
                            )
                            // Loading is cleared on both the success path and the exception path.
                            fragment.setActivityLoading(false)
                        } catch (e: Exception) {
                            AppLog.logWithTag(
                                fragment.logTag,
                                "deleteScheduleAlarmCamera e ${e.message}"
                            )
                            fragment.setActivityLoading(false)
                        }
                    }

                } else {
                    // This local dialog shadows the parameter only inside this block.
                    var dialog = AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
                    dialog.showDialog()
                    dialog.setTitleText(fragment.getString(R.string.no_connection))
                    dialog.setConfirmText(R.string.text_close)
                    dialog.showConfirmButton()
                    dialog.setOnPositivePressed(DismissDialogAction)
                }
            }
        }
        // This dismisses the dialog passed in, not the no-connection dialog, and it runs before
        // the launched deletion finishes.
        dialog.dismiss()
    }
}
