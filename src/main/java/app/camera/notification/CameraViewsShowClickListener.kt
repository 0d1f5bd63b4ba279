/*
 * Click handler that shows the alarm-sound background and mode list; CameraInfoObserver hides the
 * same two views after a successful "200" reply.
 */
package app.camera.notification

import android.view.View
import app.ui.binding.MotionDetectBaseBinding
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment

class CameraViewsShowClickListener(
    private val fragment: NotificationCameraFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = fragment.binding as MotionDetectBaseBinding
        binding.bgChooseAlarmSound.visibility = View.VISIBLE
        binding.llModeAlarmSound.visibility = View.VISIBLE
    }
}
