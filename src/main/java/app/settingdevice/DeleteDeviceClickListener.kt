/*
 * Asks for confirmation before removing the fragment's device. Cancel just closes the dialog.
 * Confirm launches the removal in the view model's scope and dismisses the dialog at once, without
 * waiting for the result.
 */
package app.settingdevice

import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceFragment
import kotlinx.coroutines.launch

class DeleteDeviceClickListener(private val fragment: SettingDeviceFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val dialog = AlertErrorDialog.getOrCreate(
            fragment.requireContext(),
            -1
        )
        dialog.showDialog()
        dialog.setTitleRes(R.string.alert_delete_device)
        dialog.setConfirmText(R.string.delete)
        dialog.showOptionsPanel()
        dialog.setOnNegativePressed(DismissDialogAction)
        dialog.setOnPositivePressed {
            val item = fragment.deviceItem
            val model = fragment.settingViewModel
            val deviceId = item.id
            // The device id is read when confirm is pressed, and the launched removal outlives the
            // dialog because the dismiss that follows does not wait for it.
            model.viewModelScope.launch {
                model.removeDevice(deviceId)
            }
            it.dismiss()
        }
    }
}
