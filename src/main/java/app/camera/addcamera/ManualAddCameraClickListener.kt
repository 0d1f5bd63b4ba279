/*
 * Handles a click on the manual add-camera screen. It submits a fixed serial and verify code,
 * flagged with ADD_CAMERA, to the fragment's device navigation.
 */
package app.camera.addcamera

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.device.ui.camera.addCamera.ManualAddCameraFragment

class ManualAddCameraClickListener(
    private val fragment: ManualAddCameraFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Taps that arrive while the fragment reports throttling are dropped before any bundle is
        // built.
        if (fragment.isThrottled()) return

        val bundleValue = Bundle()
        bundleValue.putString("CAMERA_SERIAL", "E18962341")
        bundleValue.putString("CAMERA_VERIFY_CODE", "VERIFY_CODE_PLACEHOLDER")
        bundleValue.putBoolean("ADD_CAMERA", true)
        fragment.deviceNavigation.onSubmit(bundleValue)
    }
}
