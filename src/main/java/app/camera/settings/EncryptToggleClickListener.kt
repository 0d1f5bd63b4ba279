/*
 * Handles taps on the image-encryption toggle. Turning it off puts the toggle back on and asks
 * through an alert dialog whose confirm action is ValidateCodeAction (encryption off with the
 * stored validate code). Turning it on launches EnableEncryptionAction in the view model
 * scope with the device serial.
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
                val dialog = AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
                dialog.showDialog()
                dialog.setTitleRes(R.string.alert_encrypt)
                dialog.setConfirmText(R.string.ok)
                dialog.showOptionsPanel()
                dialog.setOnNegativePressed(DismissDialogAction)
                dialog.setOnPositivePressed(ValidateCodeAction(fragment))
            } else {
                fragment.settingCameraViewModel.run {
                    viewModelScope.launch(block = EnableEncryptionAction(this@run, fragment.deviceSerial))
                }
            }
        }
    }

}
