/*
 * Click handler that only passes the fragment and a fixed label string to ViewUtils.trackEvent; it
 * changes no camera setting.
 */
package app.settingcamera.ui

import android.view.View
import app.device.control.ViewUtils
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class FeatureInDevelopmentClickListener(private val fragment: SettingCameraIPCFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        ViewUtils.trackEvent(fragment, "Tính năng đang phát triển")
    }
}
