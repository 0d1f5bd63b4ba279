/*
 * Opens the capability screen with the camera info and, when loaded, the capability response in a
 * bundle, ignoring throttled clicks.
 */
package app.camera.settings

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

class NavigateCapabilityClickListener(private val fragment: SettingCameraFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return

        val bundle = Bundle().apply {
            putParcelable("cameraInfo", fragment.cameraInfo)
            // The key is omitted entirely while the response is still null.
            fragment.capabilityResponse?.let { putSerializable("PARAM_CAPABILITY_CAMERA", it) }
        }

        fragment.deviceNavigation.navigateWithCapability(bundle)

    }
}
