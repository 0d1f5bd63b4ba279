/*
 * Shows the outcome of an activation request: status drives the loading indicator, and a response
 * with data opens a single-button dialog titled with the response message.
 */
package app.camera.settings

import androidx.lifecycle.Observer
import app.ui.binding.SettingsBinding
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.device.model.camera.SimpleResponse
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment
import app.ui.resource.Resource

class ActivateResultObserver(private val fragment: SettingCameraFragment) : Observer<Resource<SimpleResponse?>> {
    override fun onChanged(resource: Resource<SimpleResponse?>) {
        val settingFragment = fragment
        // status ordinal: 0 shows the loading state, 1 delivers data, 2 only ends loading
        when (resource.status.ordinal) {
            2 -> {
                settingFragment.setActivityLoading(false)
            }
            0 -> settingFragment.setActivityLoading(true)
            1 -> {
                val data = resource.data
                // A success with no data shows no dialog.
                if (data != null) {
                    val dialog = AlertErrorDialog.getOrCreate(settingFragment.requireContext(), -1)
                    dialog.showDialog()
                    dialog.setTitleText(data.msg)
                    dialog.showConfirmButton()
                    dialog.setOnPositivePressed(HideDialogAction)
                    // Only a "200" response while the fragment's isSwitchChecked flag is set
                    // unchecks the flip-pictures toggle; other codes leave it alone.
                    if (data.code == "200" && settingFragment.isSwitchChecked) {
                        val binding = settingFragment.binding!! as SettingsBinding
                        binding.flipPicturesSetting.toggleButton.isChecked = false
                    }
                }
                // Loading ends for every success, even one without data, after any dialog has been
                // shown.
                settingFragment.setActivityLoading(false)
            }
        }
    }
}
