/*
 * Shows an alert only for failed results of a SimpleResponse request. Unlike the other settings
 * observers, it never touches the fragment's loading indicator, so loading and error states
 * produce no visible change.
 */
package app.camera.settings

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.device.model.camera.SimpleResponse
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

class ResultCodeObserver(private val fragment: SettingCameraFragment) : Observer<Resource<*>> {
    override fun onChanged(it: Resource<*>) {
        when (it.status) {
            ResourceStatus.LOADING -> {
            }
            ResourceStatus.SUCCESS -> {
                val response = it.data as SimpleResponse?
                if (response != null) {
                    // The code is compared as a string: "200" shows nothing, while any other
                    // value, such as "500", opens a dialog with msg.
                    if (response.code != "200") {
                        AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
                            showDialog()
                            setTitleText(response.msg)
                            showConfirmButton()
                            setOnPositivePressed(DismissDialogAction2)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }
}
