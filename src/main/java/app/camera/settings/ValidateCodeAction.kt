/*
 * Dialog callback that, when a validate code is stored for the device, re-validates it in the view
 * model's scope and always dismisses the dialog.
 */
package app.camera.settings

import androidx.lifecycle.viewModelScope
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ValidateCodeAction(private val fragment: SettingCameraFragment) : Function1<AlertErrorDialog, Unit> {

    override fun invoke(p1: AlertErrorDialog) {
        fragment.rxPreferences.getValidateCode(fragment.deviceSerial)?.let {
            val model = fragment.settingCameraViewModel
            val deviceSerial = fragment.deviceSerial

            // Launched in viewModelScope so collection continues after the dialog is dismissed;
            // results go to setPasswordResult.
            model.viewModelScope.launch {
                model.settingCameraRepository.validateCode(deviceSerial, it).flowOn(Dispatchers.IO)
                    .collect { myResult ->

                        model.setPasswordResult.value = myResult
                    }
            }
        }

        // Runs whether or not a code was found.
        p1.dismiss()
    }
}
