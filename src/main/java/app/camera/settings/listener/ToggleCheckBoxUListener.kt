/*
 * Tap on the all-access row of SettingShareCameraFragment: flips that row's check box. Toggling the all-access box also sets every other box (CheckAllBoxesListener).
 */
package app.camera.settings.listener

import android.view.View
import com.jalrolix.vht.device.ui.camera.shareCamera.SettingShareCameraFragment

class ToggleCheckBoxUListener(private val fragment: SettingShareCameraFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.cbAllAccess.toggle()
    }
}
