/*
 * Opens the alarm sound picker as a bottom sheet on click, passing the fragment's current
 * soundState as the sheet's argument.
 */
package app.alarm.notification

import android.view.View
import androidx.core.os.bundleOf
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment

class AlarmSoundStateClickListener(private val fragment: AlarmNotificationCameraIPCFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val value = fragment.soundState
        val bottomSheetSettingAlarmSoundState = AlarmSoundStateSheet().apply {
            arguments = bundleOf(
                "PARAM_SETTING_ALARM_SOUND_STATE" to value
            )
        }
        // Shown through the child fragment manager, so the sheet belongs to this fragment rather
        // than the activity.
        bottomSheetSettingAlarmSoundState.show(
            fragment.childFragmentManager,
            "BottomSheetSettingAlarmSoundStateFragment"
        )
    }
}
