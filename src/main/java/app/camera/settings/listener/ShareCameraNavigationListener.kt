/*
 * The next button of the first camera-sharing screen: opens the sharing access settings
 * (action_shareCameraFragment_to_settingShareCameraFragment, HomeNavigator.onError), handing on
 * the arguments the sharing screen was opened with.
 */
package app.camera.settings.listener

import android.view.View
import com.jalrolix.vht.device.ui.camera.shareCamera.ShareCameraFragment

class ShareCameraNavigationListener(private val fragment: ShareCameraFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navigation.onError(fragment.arguments)
    }
}
