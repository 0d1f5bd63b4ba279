/*
 * Tap on the cover over SettingShareCameraFragment's live-view row. Watching live is the permission
 * every share has, so the tap is taken by the cover and the row's box stays as it is.
 */
package app.camera.settings.listener

import android.view.View
import com.jalrolix.vht.device.ui.camera.shareCamera.SettingShareCameraFragment

class DefaultPermissionClickListener(private val fragment: SettingShareCameraFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
