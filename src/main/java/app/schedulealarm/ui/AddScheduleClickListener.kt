/*
 * Drives the toolbar's add/delete button by branching on the fragment's deleteMode flag. In delete
 * mode it asks for confirmation: OK runs ConfirmScheduleAlarmAction and cancel runs
 * DismissAlertAction. Otherwise it opens the add-schedule screen through its navigation, but only
 * while fewer than five schedules exist.
 */
package app.schedulealarm.ui

import android.os.Bundle
import android.view.View
import app.device.control.ViewUtils
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.ListScheduleAlarmSettingFragment

/**
 * Click listener handler for alarm schedule add / delete view
 * @param fragment: the schedule alarm management schedule view (ListScheduleAlarmSettingFragment)
 * @see ConfirmScheduleAlarmAction.kt
 * @see DismissAlertAction.kt
 * @see ListScheduleAlarmSettingFragment.kt
 */
class AddScheduleClickListener(private val fragment: ListScheduleAlarmSettingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.deleteMode) {
            val context = fragment.requireContext()
            // The dialog is given the title, buttons and handlers after showDialog has been
            // called.
            AlertErrorDialog.getOrCreate(context, 1).apply {
                showDialog()
                setTitleText(
                    fragment.getString(
                        R.string.string_schedule_alarm_content_delete,
                    ),
                )
                showOptionsPanel()
                setConfirmText(R.string.ok)
                setCancelText(com.tuya.sdk.log.R.string.cancel)
                setOnNegativePressed(DismissAlertAction)
                setOnPositivePressed(ConfirmScheduleAlarmAction(fragment))
            }
        } else {
            // The limit is checked on the adapter's current items: with 4 schedules the add screen
            // opens, and with 5 the limit message is reported instead.
            if (fragment.adapter.items.size < 5) {
                val bundle = Bundle()
                bundle.putString("PARAM_DEVICE_SERIAL", fragment.deviceSerial)
                bundle.putString("PARAM_MODEL_CAMERA", fragment.typeModelCamera)
                // The type value 0 is what separates this launch from other uses of the same key.
                bundle.putInt("PARAM_TYPE_SCHEDULE_ALARM_ADD_OR_EDIT", 0)
                bundle.putString("PARAM_TYPE_TIME_ZONE_CAMERA", fragment.typeTimeZoneCamera)
                fragment.cameraNavigation.openAddSchedule(bundle)
            } else {
                ViewUtils.trackEvent(fragment, fragment.getString(R.string.string_schedule_alarm_total_max))
            }
        }
    }
}
