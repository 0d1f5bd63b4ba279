/*
 * On an unthrottled click, starts live playback at level 0 for the fragment's camera and resets
 * motion sensitivity to 0.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment

class CameraPlayClickListener(
    private val fragment: NotificationCameraFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {

        if (!fragment.isThrottled()) {

            val cameraInfo = fragment.cameraInfo

            // Without camera info, playback is skipped, but sensitivity is still reset below.
            if (cameraInfo != null) {
                fragment.viewModel.updateEnable(
                    deviceSerial = cameraInfo.deviceSerial,
                    channelNo = cameraInfo.channelNo,
                    valueEnable = 0
                )
            }

            fragment.updateMotionSensitivity(0)
        }
    }
}
