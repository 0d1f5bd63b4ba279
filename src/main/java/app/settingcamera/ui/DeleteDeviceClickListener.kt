/*
 * On tap, shows an alert_delete_device dialog with an options panel. The negative button dismisses
 * it through DismissDialogAction. The delete button hands control to a ConfirmActionLambda built
 * for the fragment.
 */
package app.settingcamera.ui

import android.view.View
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class DeleteDeviceClickListener (private val fragment: SettingCameraIPCFragment) : View.OnClickListener{
    override fun onClick(view: View) {
        AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
            showDialog()
            setTitleRes(R.string.alert_delete_device)
            setConfirmText(R.string.delete)
            showOptionsPanel()
            setOnNegativePressed(DismissDialogAction)
            setOnPositivePressed (ConfirmActionLambda(
                fragment
            ))
        }
    }
}
