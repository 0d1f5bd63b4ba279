/*
 * On click, selects motion mode 6, unless the click is throttled. It asks the view model to update
 * the mode for the current camera's serial and channel, then updates the fragment's
 * motion-sensitivity UI with the same value.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment

/**
 * Click listener for mode six in camera notifications.
 * 
 * Handles mode selection and updates motion sensitivity.
 * 
 * @see NotificationCameraFragment
 */
class ModeSixClickListener(
    private val fragment: NotificationCameraFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.run {
            // Prevent rapid clicks
            if (isThrottled()) {
                return
            }
            cameraInfo?.let {
                viewModel.updateEnable(it.deviceSerial, it.channelNo, 6)
            }
            // This runs even when cameraInfo is null, so the UI can change without any request
            // being sent.
            updateMotionSensitivity(6)
        }
    }
}
