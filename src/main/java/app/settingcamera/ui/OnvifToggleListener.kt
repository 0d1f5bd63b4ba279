/*
 * Keeps the ONVIF link text and its copy icon in step with the switch, showing both when it is
 * checked and hiding both when it is not.
 */
package app.settingcamera.ui

import android.widget.CompoundButton
import app.common.showView
import app.common.hideView
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class OnvifToggleListener(private val fragment: SettingCameraIPCFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The two views always change together, so the copy icon never appears without the link.
        if (isChecked) {
            fragment.binding.tvLinkOnvif.showView()
            fragment.binding.ivCopy.showView()
        } else {
            fragment.binding.tvLinkOnvif.hideView()
            fragment.binding.ivCopy.hideView()
        }
    }
}
