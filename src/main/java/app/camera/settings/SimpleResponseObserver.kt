/*
 * Reflects a SimpleResponse request on the settings fragment. Loading turns the fragment's
 * activity loading indicator on, and success or error turns it off. Any non-null successful
 * response has its msg shown in a one-button alert dialog with CloseDialogAction on confirm.
 */
package app.camera.settings

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.device.model.camera.SimpleResponse
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

class SimpleResponseObserver(private val fragment: SettingCameraFragment) : Observer<Resource<*>> {
    override fun onChanged(it: Resource<*>) {
        when (it.status) {
            ResourceStatus.LOADING -> {
                fragment.setActivityLoading(true)
            }
            ResourceStatus.SUCCESS -> {
                val response = it.data as SimpleResponse?
                if (response != null) {
                    AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
                        showDialog()
                        setTitleText(response.msg)
                        showConfirmButton()
                        setOnPositivePressed(CloseDialogAction)
                    }
                }
                fragment.setActivityLoading(false)
            }
            ResourceStatus.ERROR -> {
                fragment.setActivityLoading(false)
            }
            else -> {
            }
        }
    }
}
