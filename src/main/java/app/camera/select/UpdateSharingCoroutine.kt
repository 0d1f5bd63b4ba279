/*
 * Sends the chosen shared features from the friend detail screen as a sharing update, then acts on
 * the result. The checkbox states become feature names in an UpdateSharingCameraRequest with the
 * shared item's user and device ids. The request runs through updateSharingCamera on the IO
 * dispatcher. On error the message is reported through ViewUtils.trackEvent, and on success the
 * app navigates with IS_SHARING set to true.
 */
package app.camera.select

import kotlinx.coroutines.CoroutineScope
import android.os.Bundle
import app.camera.scene.remote.updateSharingCamera
import app.device.control.ViewUtils
import app.ui.binding2.EventDetailBaseBinding
import app.ui.resource.Resource.Status
import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailFriendFragment
import com.jalrolix.vht.device_vhome.ui.camera.setting.SettingCameraViewModel
import com.jalrolix.vht.main.model.home.UpdateSharingCameraRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateSharingCoroutine(private val fragment: DetailFriendFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val selectedFeatures = mutableListOf<String>()
        // The binding must exist, so update has to run while the fragment's view is alive, or the
        // !! throws.
        val view = (fragment.binding!! as EventDetailBaseBinding)
        if (view.checkBoxLive!!.isChecked) selectedFeatures.add("LIVEVIEW")
        if (view.checkBoxPlayback!!.isChecked) selectedFeatures.add("PLAYBACK")
        if (view.checkBoxEvent!!.isChecked) selectedFeatures.add("EVENT")
        // If sharedItem is null, both ids are sent as null.
        val request = UpdateSharingCameraRequest(
            fragment.sharedItem?.sharedUserId,
            fragment.sharedItem?.deviceId,
            selectedFeatures
        )

        fragment.viewModel.repository
            .let {
                // Switches to IO for the call and returns its Resource, so the status handling
                // below runs back in the caller's context.
                val resource = withContext(Dispatchers.IO) { updateSharingCamera(it, request) }
                // Any status other than ERROR or SUCCESS leaves the screen as it is.
                when (resource.status) {
                    Status.ERROR -> ViewUtils.trackEvent(fragment, resource.message.toString())
                    Status.SUCCESS -> {
                        val bundle = Bundle()
                        bundle.putBoolean("IS_SHARING", true)
                        fragment.viewModelFactory.navigateWithBundle(bundle)
                    }
                    else -> {}
                }
            }
    }
}
