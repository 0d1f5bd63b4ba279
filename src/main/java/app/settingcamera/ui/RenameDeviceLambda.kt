/*
 * Rename callback that stores the edited name on the fragment right away, then sends it to the
 * server side through RenameDeviceCoroutine.
 */
package app.settingcamera.ui

import androidx.lifecycle.viewModelScope
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import kotlinx.coroutines.launch

class RenameDeviceLambda(private val fragment: SettingCameraIPCFragment) : (String) -> Unit {
    override fun invoke(nameEdit: String) {
        fragment.cameraName = nameEdit

        val viewModel = fragment.viewModel
        val cameraId = fragment.cameraId
        // The job is tied to the view model's lifetime rather than the fragment view's, so it ends
        // only when the view model is cleared.
        viewModel.viewModelScope.launch {
            renameDeviceCoroutine(viewModel, cameraId, nameEdit)

        }
    }
}
