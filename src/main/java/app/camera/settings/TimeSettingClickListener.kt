/*
 * On click, opens the time setting screen, passing the fragment's serial, time zone and selected
 * day-format index.
 */
package app.camera.settings

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

class TimeSettingClickListener(private val fragment: SettingCameraFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        Bundle().run {
            putString("PARAM_DEVICE_SERIAL", fragment.deviceSerial)
            // The time zone is stored with putSerializable, so its type has to be Serializable.
            putSerializable("PARAM_TIME_ZONE", fragment.timeZoneResponse)
            putInt("PARAM_DAY_FORMAT", fragment.selectedIndex)
            fragment.deviceNavigation.navigateToTimeSetting(this)
        }
    }

}
