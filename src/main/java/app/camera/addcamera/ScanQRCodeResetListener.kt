/*
 * Clicking reset calls the fragment's device navigation onShow with no bundle.
 */
package app.camera.addcamera

import android.view.View
import com.jalrolix.vht.device.ui.camera.addCamera.ScanQRCodeFragment

class ScanQRCodeResetListener(private val fragment: ScanQRCodeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.deviceNavigation.onShow(null)
    }
}
