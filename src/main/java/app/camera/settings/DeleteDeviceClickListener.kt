/*
 * On click, shows a dialog asking to confirm deleting the device, with cancel and delete options.
 * Cancel only closes the dialog. Delete navigates to the phone authentication screen and then
 * closes the dialog, so no deletion happens here.
 */
package app.camera.settings

import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

class DeleteDeviceClickListener(private val fragment: SettingCameraFragment) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
            showDialog()
            setTitleRes(R.string.alert_delete_device)
            setConfirmText(R.string.delete)
            showOptionsPanel()
            setOnNegativePressed { dialog -> dialog.dismiss() }
            setOnPositivePressed { dialog ->
                fragment.deviceNavigation.switch(R.id.action_settingCameraFragment_to_phoneAuthFragment)

                dialog.dismiss()
            }
        }
    }
}
