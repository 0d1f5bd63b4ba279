/*
 * Deletes one camera share and calls the repository directly. On success it removes the camera
 * from the waiting adapter and records an event; on error it records the server message. Either
 * way, it then dismisses the dialog it was given.
 */
package app.camera.select

import app.camera.scene.remote.DeleteSharingCameraLambda
import app.device.control.ViewUtils
import app.ui.dialog.AlertErrorDialog
import app.ui.resource.Resource.Status
import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailSharingFragment
import com.jalrolix.vht.main.model.home.DeleteSharingCameraRequest
import com.jalrolix.vht.main.model.home.ItemSharingCamera
import app.common.hideView

suspend fun deleteWaitingSharing(camera: ItemSharingCamera, fragment: DetailSharingFragment, dialog: AlertErrorDialog) {
    // Null user ids become empty strings, so the request is always built.
    val uidBy = camera.sharedUserId ?: ""
    val uidWith = camera.userId ?: ""
    val request = DeleteSharingCameraRequest(uidBy, camera.deviceId, uidWith)
    val result = DeleteSharingCameraLambda(fragment.settingViewModel.repository, request).invoke()
    when (result.status) {
        Status.SUCCESS -> {
            fragment.waitingAdapter.cameras -= camera
            fragment.waitingAdapter.notifyDataSetChanged()
            // Once the last waiting entry is removed, the label and the list are both hidden.
            if (fragment.waitingAdapter.cameras.isEmpty()) {
                fragment.binding.tvWaitingAccept.hideView()
                fragment.binding.rcvWaiting.hideView()
            }
            ViewUtils.trackEvent(fragment, "thành công")
        }
        Status.ERROR -> {
            ViewUtils.trackEvent(fragment, result.message.toString())
        }
        else -> {}
    }
    // This runs after the when, so the dialog closes on success, on error and on any other status.
    dialog.dismiss()
}
