/*
 * Builds a camera-share request from the fragment's arguments and form inputs, sends it on the IO
 * dispatcher through shareCamera, then either opens the share-success screen or reports the
 * error message via ViewUtils.trackEvent. A missing or empty phone or serial ends the coroutine
 * silently.
 */
package app.camera.select

import app.camera.scene.remote.shareCamera
import app.device.control.ViewUtils
import app.ui.binding2.EditFormBinding
import com.jalrolix.vht.device_vhome.ui.camera.setting.SettingCameraViewModel
import com.jalrolix.vht.device_vhome.ui.camera.setting.SettingPermissionFragment
import com.jalrolix.vht.main.model.home.ShareCameraRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareCameraCoroutine(private val fragment: SettingPermissionFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing argument bundle, phone or serial returns before the binding is read, so no
        // request is sent and nothing is shown.
        val arg = fragment.arguments ?: return
        val phone = arg.getString("PHONE_NUMBER") ?: return
        if (phone.isEmpty()) return
        val serial = arg.getString("SERIAL_CAMERA") ?: return
        if (serial.isEmpty()) return
        val binding = (fragment.binding as EditFormBinding)
        val note = binding.editText.text.toString()
        // The list order is always LIVEVIEW, PLAYBACK, EVENT, whatever the checkbox positions; for
        // example, with only the first and third boxes checked the list is [PLAYBACK, EVENT].
        val permissions = mutableListOf<String>()
        if (binding.secondCheckBox.isChecked) permissions.add("LIVEVIEW")
        if (binding.thirdCheckBox.isChecked) permissions.add("PLAYBACK")
        if (binding.firstCheckBox.isChecked) permissions.add("EVENT")
        val request = ShareCameraRequest(phone, note, serial, permissions)
        val repository = fragment.viewModel.repository
        // The lambda runs on Dispatchers.IO, and the result is handled back in the caller's
        // context. Any status ordinal other than 1 or 2 falls through with no action.
        val result = withContext(Dispatchers.IO) { shareCamera(repository, request) }
        // status: 1 = success, 2 = error
        when (result.status.ordinal) {
            1 -> fragment.appNavigation.openShareSuccess(null)
            2 -> ViewUtils.trackEvent(fragment, result.message.toString())
        }
    }
}
