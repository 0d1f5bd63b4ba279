/*
 * On click, opens the motion-zone screen of the zone row through the fragment's deviceNavigation,
 * passing the camera it edits, unless the throttle check rejects the click.
 */
package app.camera.notification

import android.view.View
import androidx.core.os.bundleOf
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
            deviceNavigation.onUpdate(bundleOf("cameraInfo" to cameraInfo))
        }
    }
}
