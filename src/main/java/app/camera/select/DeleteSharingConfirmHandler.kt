/*
 * Confirm callback that sends a REJECTED UpdateSharedCameraRequest for the fragment's
 * sharingCamera through SettingCameraViewModel.shareCamera inside lifecycleScope. On success it
 * calls navigateUp() on the NavController, and on error it reports the message; once the call
 * returns it dismisses the dialog.
 */
package app.camera.select

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.device.control.ViewUtils
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailSharedFragment
import com.jalrolix.vht.device_vhome.ui.camera.setting.SettingCameraViewModel
import com.jalrolix.vht.main.model.home.UpdateSharedCameraRequest

/**
 * Rejects the shared camera shown by [DetailSharedFragment], then dismisses the dialog.
 */
class DeleteSharingConfirmHandler(val fragment: DetailSharedFragment) : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        fragment.lifecycleScope.launchWhenStarted {
            // A null sharedItem does not stop the request; it is still sent, with a null id and
            // a null deviceId.
            val request = UpdateSharedCameraRequest(
                fragment.sharedItem?.sharedUserId,
                fragment.sharedItem?.deviceId,
                "",
                "REJECTED"
            )
            val viewModel = fragment.viewModel
            val result = viewModel.shareCamera(request)
            // status: 1 = success, 2 = error
            when (result.status.ordinal) {
                1 -> fragment.findNavController().navigateUp()
                2 -> ViewUtils.trackEvent(fragment, result.message.toString())
            }
            // Dismissal waits until shareCamera returns, so the dialog stays open while the
            // request is in flight.
            dialog.dismiss()
        }
    }
}
