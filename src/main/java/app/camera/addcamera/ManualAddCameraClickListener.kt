/*
 * Handles a click on the manual add-camera screen. It submits the typed serial and verify code,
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
        bundleValue.putString("CAMERA_SERIAL", fragment.binding.edtDeviceSerial.text.toString())
        bundleValue.putString("CAMERA_VERIFY_CODE", fragment.binding.edtValidateCode.text.toString())
        bundleValue.putBoolean("ADD_CAMERA", true)
        fragment.deviceNavigation.onSubmit(bundleValue)
    }
}
