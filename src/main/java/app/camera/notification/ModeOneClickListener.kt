/*
 * On click, selects motion mode 1, unless the click is throttled. It sends the mode for the
 * current camera's serial and channel, then updates the fragment's motion-sensitivity UI to the
 * same value.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment

/**
 * Click listener for mode one on camera notifications.
 * 
 * When the mode one item is clicked, updates the mode and sensitivity.
 * 
 * @see NotificationCameraFragment
 */
class ModeOneClickListener(
    private val fragment: NotificationCameraFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.run {
            // Prevent rapid clicks
            if (isThrottled()) {
                return
            }

            cameraInfo?.let {
                viewModel.updateEnable(it.deviceSerial, it.channelNo, 1)
            }
            // This runs even when cameraInfo is null, so the UI can change without any request
            // being sent.
            updateMotionSensitivity(1)
        }
    }
}
