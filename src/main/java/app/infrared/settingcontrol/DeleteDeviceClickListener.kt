/*
 * On click, shows a confirmation dialog for deleting the device, with an options panel whose
 * negative button runs DialogDismissAction and whose positive button runs
 * ConfirmDeviceDialogAction for this fragment.
 */
package app.infrared.settingcontrol

import android.view.View
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.infrared.settingControl.SettingControlFragment
import app.ui.dialog.AlertErrorDialog

/**
 * Shows the confirmation dialog for deleting the device.
 */
class DeleteDeviceClickListener(private val fragment: SettingControlFragment) : View.OnClickListener {
    
    override fun onClick(view: View) {
        val dialog = AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
        
        // The dialog is shown first; its title, confirm text and button callbacks are set on it
        // afterwards.
        dialog.showDialog()
        dialog.setTitleRes(R.string.alert_delete_device)
        dialog.setConfirmText(R.string.delete)
        dialog.showOptionsPanel()
        dialog.setOnNegativePressed(DialogDismissAction)
        dialog.setOnPositivePressed(ConfirmDeviceDialogAction(fragment))
    }
}
