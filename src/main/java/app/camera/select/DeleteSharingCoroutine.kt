/*
 * Removes a camera sharing after confirmation, then closes the confirmation dialog. It builds a
 * DeleteSharingCameraRequest from the fragment's shared item and runs DeleteSharingCameraLambda on
 * the IO dispatcher. On error the message is reported, and on success the app navigates with
 * IS_SHARING set to true.
 */
package app.camera.select

import android.os.Bundle
import app.camera.scene.remote.DeleteSharingCameraLambda
import app.device.control.ViewUtils
import app.ui.dialog.AlertErrorDialog
import app.ui.resource.Resource.Status
import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailFriendFragment
import com.jalrolix.vht.main.model.home.DeleteSharingCameraRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteSharingCoroutine(private val fragment: DetailFriendFragment, private val dialog: AlertErrorDialog) {
    suspend fun delete() {
        // Missing ids become empty strings rather than null, so a request is still built when
        // sharedItem is null.
        val request = DeleteSharingCameraRequest(
            fragment.sharedItem?.sharedUserId ?: "",
            fragment.sharedItem?.deviceId?: "",
            fragment.sharedItem?.userId ?: ""
        )
        fragment.viewModel.repository
            .let {
                // Resumes in the caller's context after the IO call, so the navigation and the
                // dismiss below run there.
                val resource = withContext(Dispatchers.IO) { DeleteSharingCameraLambda(it, request).invoke() }
                when (resource.status) {
                    Status.ERROR -> ViewUtils.trackEvent(fragment, resource.message.toString())
                    Status.SUCCESS -> {
                        val bundle = Bundle()
                        bundle.putBoolean("IS_SHARING", true)
                        fragment.viewModelFactory.navigateWithBundle(bundle)
                    }
                    else -> {}
                }
                // The dialog is closed whatever the result
                dialog.dismiss()
            }
    }
}
