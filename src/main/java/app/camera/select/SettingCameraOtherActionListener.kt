package app.camera.select

import android.view.View
import com.jalrolix.vht.device_vhome.ui.camera.setting.SettingCameraFragment

class SettingCameraOtherActionListener(private val fragment: SettingCameraFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!fragment.isThrottled()) fragment.appNavigation.openSharingSettings(null)
    }
}
