/*
 * On a click that passes the throttle check, requests motion sensitivity 4 for the current camera
 * and shows 4 in the fragment straight away.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment

class MotionSettingClickListener(
    private val fragment: NotificationCameraFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        fragment.cameraInfo?.let {
            fragment.viewModel.updateEnable(
                it.deviceSerial, it.channelNo,
                4
            )
        }

        // The UI updates even when cameraInfo is null and no request is sent.
        fragment.updateMotionSensitivity(4)
    }
}
