/*
 * Click handler that opens the time schedule screen, passing the camera info and any schedule
 * already loaded.
 */
package app.camera.notification

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment

class TimeScheduleClickListener(private val fragment: NotificationCameraFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Clicks that the fragment reports as throttled do nothing.
        if (!fragment.isThrottled()) {
            val bundle = Bundle()
            bundle.putParcelable("cameraInfo", fragment.cameraInfo)
            // The schedule key is left out of the bundle when no schedule has been loaded yet.
            fragment.timeScheduleResponse?.also {
                bundle.putSerializable("PARAM_TIME_SCHEDULE", it)
            }
            fragment.deviceNavigation.openTimeSchedule(bundle)
        }
    }
}
