/*
 * On click, opens the time-schedule screen through the fragment's deviceNavigation, passing
 * timeScheduleLayout, unless the throttle check rejects the click.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment

/**
 * Click listener for time schedule in camera notifications.
 * Handles the opening of time schedule.
 */
class OpenTimeScheduleClickListener(
    private val fragment: NotificationCameraFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.run {
            // Prevent rapid clicks
            if (isThrottled()) {
                return
            }
            // Only navigation happens here; no view model request is made.
            deviceNavigation.openTimeSchedule(timeScheduleLayout)
        }
    }
}
