/*
 * On click, switches the alarm-sound mode to long mode. It shows the choose-alarm-sound
 * background, hides both item checkmarks and sets the mode label to the long_mode string. If
 * camera info is loaded, it also asks the view model to store 1 for that device serial and
 * channel.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment

/**
 * Click listener for long mode in camera notifications.
 * Handles the selection of long mode for alarm sounds.
 */
class LongModeClickListener(
    private val fragment: NotificationCameraFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.run {
            binding.alarmSoundLayout.ivLongMode.visibility = View.VISIBLE
            
            // Update UI
            binding.alarmSoundLayout.ivShortMode.visibility = View.INVISIBLE
            binding.alarmSoundLayout.ivMuteMode.visibility = View.INVISIBLE
            binding.lbModeAlarmSound.text = getString(R.string.long_mode)
            
            // When cameraInfo is null, only the UI changes and no update is sent.
            cameraInfo?.let {
                viewModel.updateEnableInfo(it.deviceSerial, it.channelNo, 1)
            }
        }
    }
}
