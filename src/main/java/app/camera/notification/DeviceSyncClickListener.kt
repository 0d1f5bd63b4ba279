/*
 * Sends a motion-detection request with sensitivity 3 for the fragment's camera, then updates the
 * on-screen sensitivity to 3.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment

class DeviceSyncClickListener(
    private val fragment: NotificationCameraFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        fragment.cameraInfo?.apply {
            fragment.viewModel.updateEnable(
                deviceSerial = this.deviceSerial,
                channelNo = this.channelNo,
                valueEnable = 3
            )
        }
        // Runs even when cameraInfo is null and no request was sent.
        fragment.updateMotionSensitivity(3)
    }
}
