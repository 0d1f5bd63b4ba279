/*
 * Opens the schedule editor from the schedule settings screen, passing the camera info and the
 * current time schedule in a Bundle.
 */
package app.camera.notification

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.device.model.camera.InfoTimeScheduleResponse
import com.jalrolix.vht.device.ui.camera.notificationCamera.ScheduleSettingFragment

class ScheduleTimeClickListener(
    private val fragment: ScheduleSettingFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        fragment.deviceNavigation.navigateToScheduleEdit(Bundle().apply {
            putParcelable("cameraInfo", fragment.cameraInfo)
            // The schedule is added only when timeSchedule is non-null, so otherwise the editor
            // gets no PARAM_TIME_SCHEDULE entry.
            fragment.timeSchedule?.let { schedule: InfoTimeScheduleResponse ->
                putSerializable("PARAM_TIME_SCHEDULE", schedule)
            }
        })
    }
}
