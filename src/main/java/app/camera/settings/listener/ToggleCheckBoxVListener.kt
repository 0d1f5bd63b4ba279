/*
 * Tap on the pan-tilt control row of SettingShareCameraFragment: flips that row's check box.
 */
package app.camera.settings.listener

import android.view.View
import com.jalrolix.vht.device.ui.camera.shareCamera.SettingShareCameraFragment

class ToggleCheckBoxVListener(private val fragment: SettingShareCameraFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.cbControlPTZ.toggle()
    }
}
