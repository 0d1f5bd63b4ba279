/*
 * On click, sets motion sensitivity to 5, both on the device through the view model and in the
 * fragment's own display.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment

internal class StreamStopClickListener(private val fragment: NotificationCameraFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) {
            return
        }
        // Without camera info nothing is sent, but the local sensitivity below is still updated.
        fragment.cameraInfo?.let {
            fragment.viewModel.updateEnable(it.deviceSerial, it.channelNo, 5)
        }
        fragment.updateMotionSensitivity(5)
    }
}
