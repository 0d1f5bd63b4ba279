/*
 * The all-access check box of SettingShareCameraFragment: checking or unchecking it sets every
 * permission box the same way.
 */
package app.camera.settings.listener

import android.widget.CompoundButton
import com.jalrolix.vht.device.ui.camera.shareCamera.SettingShareCameraFragment

class CheckAllBoxesListener(private val fragment: SettingShareCameraFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        with(fragment.binding) {
            cbReplay.isChecked = isChecked
            cbWarning.isChecked = isChecked
            cbLiveChat.isChecked = isChecked
            cbControlPTZ.isChecked = isChecked
        }
    }
}
