/*
 * On click, selects motion mode 2, unless the click is throttled. It sends the mode for the
 * current camera's serial and channel, then updates the motion-sensitivity UI with the same value.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment

/**
 * Click listener for mode two in camera notifications.
 * Handles the selection of mode two and updates motion sensitivity.
 */
class ModeTwoClickListener(
    private val fragment: NotificationCameraFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.run {
            // Prevent rapid clicks
            if (isThrottled()) {
                return
            }

            cameraInfo?.let {
                viewModel.updateEnable(it.deviceSerial, it.channelNo, 2)
            }
            // This runs even without cameraInfo, so the UI changes while no request is sent.
            updateMotionSensitivity(2)
        }
    }
}
