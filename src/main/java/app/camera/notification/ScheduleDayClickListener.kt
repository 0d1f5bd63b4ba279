/*
 * Opens the schedule editor for the selected day, passing the camera info and that day's text in a
 * Bundle.
 */
package app.camera.notification

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.ScheduleSettingFragment

class ScheduleDayClickListener(
    private val fragment: ScheduleSettingFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A click rejected by isThrottled does not navigate.
        if (fragment.isThrottled()) return
        fragment.deviceNavigation.navigateToScheduleEdit(Bundle().apply {
            putParcelable("cameraInfo", fragment.cameraInfo)
            putString("PARAM_DAY_OF_SCHEDULE", fragment.selectedDayText)
        })
    }
}
