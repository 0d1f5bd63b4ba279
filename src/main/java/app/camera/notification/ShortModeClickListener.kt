/*
 * On click, switches the alarm-sound panel to short mode. Only the short-mode view is made
 * visible, and the other two become INVISIBLE, so they keep their layout space. The mode label is
 * updated, and mode value 0 is sent for the current camera.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment

internal class ShortModeClickListener(private val fragment: NotificationCameraFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.binding.alarmSoundLayout.ivLongMode.visibility = View.INVISIBLE
        fragment.binding.alarmSoundLayout.ivShortMode.visibility = View.VISIBLE
        fragment.binding.alarmSoundLayout.ivMuteMode.visibility = View.INVISIBLE
        fragment.binding.lbModeAlarmSound.text = fragment.getString(R.string.short_mode)
        // With no camera info the panel still switches, but nothing is sent.
        fragment.cameraInfo?.let {
            fragment.viewModel.updateEnableInfo(it.deviceSerial, it.channelNo, 0)
        }
    }
}
