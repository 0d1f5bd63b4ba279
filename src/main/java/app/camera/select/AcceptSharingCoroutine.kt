/*
 * Accepts a camera share by sending a request with status ACCEPTED through the fragment's view
 * model. On success it reloads the sharing list and records a fixed success event; on error it
 * records the server message.
 */
package app.camera.select

import app.device.control.ViewUtils
import com.jalrolix.vht.device_vhome.ui.camera.setting.SharingDeviceFragment
import com.jalrolix.vht.main.model.home.ItemSharingCamera
import com.jalrolix.vht.main.model.home.UpdateSharedCameraRequest

suspend fun acceptSharingCoroutine(
        camera: ItemSharingCamera, fragment: SharingDeviceFragment) {
    val request = UpdateSharedCameraRequest(
            camera.sharedUserId, camera.deviceId, "", "ACCEPTED"
    )
    val result = fragment.viewModel.shareCamera(request)
    // status ordinal 1: success, 2: error
    when (result.status.ordinal) {
        // Any ordinal other than 1 or 2 matches neither branch, so nothing is refreshed or
        // recorded.
        1 -> {
            fragment.viewModel.observeSharingCameras()
            ViewUtils.trackEvent(fragment, "thành công")
        }
        2 -> {
            ViewUtils.trackEvent(fragment, result.message.toString())
        }
    }
}
