/*
 * Turns each Resource update of a camera-info request into UI on the settings fragment. Loading
 * switches the fragment's activity loading indicator on, and success or error switches it off. A
 * successful response with a message also opens a one-button alert dialog.
 */
package app.camera.settings

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.device.model.camera.InfoCameraResponse
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

class CameraInfoObserver(private val fragment: SettingCameraFragment) : Observer<Resource<*>> {
    override fun onChanged(it: Resource<*>) {
        when (it.status) {
            ResourceStatus.LOADING -> {
                fragment.setActivityLoading(true)
            }
            ResourceStatus.SUCCESS -> {
                val response = it.data as InfoCameraResponse?
                val msg = response?.msg
                // A null payload or a null msg skips the dialog, but loading is still cleared
                // below.
                if (msg != null) {
                    AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
                        showDialog()
                        setTitleText(msg)
                        showConfirmButton()
                        setOnPositivePressed(DismissDialogAction)
                    }
                }
                fragment.setActivityLoading(false)
            }
            ResourceStatus.ERROR -> {
                fragment.setActivityLoading(false)
            }
        }
    }
}
