/*
 * Each click flips the fragment's scanEnabled flag and tints the ivFlashLight icon to match:
 * colorAccent when the flag becomes true, color_323336 when it becomes false.
 */
package app.camera.addcamera

import android.view.View
import app.device.control.ViewUtils
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.ui.camera.addCamera.ScanQRCodeFragment

class FlashToggleListener(private val fragment: ScanQRCodeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The flag and the tint always change together, so the icon color mirrors the flag.
        if (fragment.scanEnabled) {
            fragment.scanEnabled = false
            ViewUtils.setTintColor(
                fragment.binding.btnBack,
                R.color.color_323336
            )
        } else {
            fragment.scanEnabled = true
            ViewUtils.setTintColor(
                fragment.binding.btnBack,
                R.color.colorAccent
            )
        }
    }
}
