/*
 * Coroutine body that rejects an incoming share by sending status REJECTED with an empty
 * sharePermission for the item's sharedUserId and deviceId through the fragment's viewModel. On
 * success it reloads the list with observeSharingCameras and then reports a fixed message through
 * ViewUtils.trackEvent; on error it reports the response message.
 */
package app.camera.select

import app.device.control.ViewUtils
import com.jalrolix.vht.device_vhome.ui.camera.setting.SharingDeviceFragment
import com.jalrolix.vht.main.model.home.ItemSharingCamera
import com.jalrolix.vht.main.model.home.UpdateSharedCameraRequest
import kotlinx.coroutines.CoroutineScope

class SharingRejectCoroutine(
    private val item: ItemSharingCamera,
    private val fragment: SharingDeviceFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = UpdateSharedCameraRequest(
            id = item.sharedUserId,
            deviceId = item.deviceId,
            sharePermission = "",
            status = "REJECTED"
        )
        // No dispatcher switch happens here, unlike in ShareCameraCoroutine; the coroutine
        // suspends in its current context until shareCamera returns.
        val response = fragment.viewModel.shareCamera(request)
        // status: 1 = success, 2 = error
        when (response.status.ordinal) {
            1 -> {
                fragment.viewModel.observeSharingCameras()
                ViewUtils.trackEvent(fragment, "thành công")
            }
            2 -> ViewUtils.trackEvent(fragment, response.message.toString())
        }
    }
}
