/*
 * Handles taps on the settings toggle. Turning it on takes effect at once and is confirmed through
 * an alert dialog whose confirm action is ValidateCodeAction. Turning it off launches
 * SettingPermissionSaveAction in the view model scope with the device serial.
 */
package app.camera.settings

import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.binding.SettingsBinding
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment
import kotlinx.coroutines.launch

class EncryptToggleClickListener(private val fragment: SettingCameraFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.binding as SettingsBinding).flipPicturesSetting.toggleButton.run {
            if(!isChecked) {
                // The button is checked and fragment.isSwitchChecked is set before the dialog
                // opens, so both already read true while it is showing.
                isChecked = true
                fragment.isSwitchChecked = true
                // Ask for confirmation through the encryption alert
                val dialog = AlertErrorDialog.newInstance(fragment.requireContext(), -1)
                dialog.hideTitle()
                dialog.setMessage(R.string.alert_encrypt)
                dialog.setPositiveButton(R.string.ok)
                dialog.show()
                dialog.setOnCancelListener(ServiceHolder.INSTANCE)
                dialog.setOnConfirmListener(ValidateCodeAction(fragment))
            } else {
                fragment.settingCameraViewModel.run {
                    viewModelScope.launch(block = SettingPermissionSaveAction(this@run, fragment.deviceSerial))
                }
            }
        }
    }

}
