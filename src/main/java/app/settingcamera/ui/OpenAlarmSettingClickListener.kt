/*
 * Gathers the camera's identity and alarm-related settings into a Bundle and opens the detail
 * screen through the fragment's cameraNavigation.
 */
package app.settingcamera.ui

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class OpenAlarmSettingClickListener(private val fragment: SettingCameraIPCFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val info = fragment.settingInfo
        val bundle = Bundle().apply {
            putString("PARAM_DEVICE_SERIAL", fragment.deviceSerial)
            putString("PARAM_MODEL_CAMERA", fragment.modelCamera)
            putString("id", fragment.cameraId)
            // When settingInfo is null, each int falls back to a default: isThumbnail and alarm
            // state become 1, while the LED, sound and human-note states become 0.
            putInt("PARAM_IS_THUMBNAIL", info?.isThumbnail ?: 1)
            putInt("PARAM_SETTING_ALARM_STATE", info?.alarmState ?: 1)
            putInt("PARAM_SETTING_ALARM_LED_STATE", info?.alarmLedState ?: 0)
            putInt("PARAM_SETTING_ALARM_SOUND_STATE", info?.alarmSoundState ?: 0)
            putInt("PARAM_SETTING_HUMAN_NOTE", info?.humanNote ?: 0)
            // timeZone may be stored as null, and the whole settingInfo is added as a parcelable
            // only when it is present.
            putString("PARAM_TYPE_TIME_ZONE_CAMERA", info?.timeZone)
            fragment.settingInfo?.let { putParcelable("PARAM_DETAIL_SETTING_CAMERA", it) }
        }
        fragment.cameraNavigation.openDetail(bundle)
    }
}
