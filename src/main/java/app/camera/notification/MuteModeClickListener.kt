/*
 * Switches the alarm sound to mute mode. It updates the alarm sound layout and label, then sends
 * the mode to the view model.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment

class MuteModeClickListener(private val fragment: NotificationCameraFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Unlike the other listeners here, this click is not checked for throttling, so every tap
        // repeats the request.
        fragment.binding!!.alarmSoundLayout.ivLongMode.visibility = View.INVISIBLE
        fragment.binding!!.alarmSoundLayout.ivShortMode.visibility = View.INVISIBLE
        fragment.binding!!.alarmSoundLayout.ivMuteMode.visibility = View.VISIBLE
        fragment.binding!!.lbModeAlarmSound.text = fragment.getString(R.string.mute_mode)
        // With no camera info, the UI still shows mute but nothing is sent.
        fragment.cameraInfo?.also {
            // 2 selects the mute mode
            fragment.viewModel.updateEnableInfo(it.deviceSerial, it.channelNo, 2)
        }
    }
}
