/*
 * The confirm handler for a SettingControlFragment dialog. It runs LoadDeviceLambda, which deletes
 * the device, with the device id in the view model's scope, so the work is bound to the view model rather than the
 * dialog.
 */
package app.infrared.settingcontrol

import androidx.lifecycle.viewModelScope
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.main.ui.infrared.settingControl.SettingControlFragment
import kotlinx.coroutines.launch

// Deletes the shown device, if any, and closes the dialog.
class ConfirmDeviceDialogAction(
    private val fragment: SettingControlFragment,
) : (AlertErrorDialog) -> Unit {
    override fun invoke(alert: AlertErrorDialog) {
        val d = fragment.deviceData
        if (d != null) {
            val vm = fragment.viewModel
            val id = d.id
            vm.viewModelScope.launch { LoadDeviceLambda(vm, id).load() }
        }
        // The dialog closes at once without waiting for the launched coroutine, and it also closes
        // when device is null.
        alert.dismiss()
    }
}
