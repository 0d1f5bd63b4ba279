/*
 * Click handler that moves to the fragment's next screen, but ignores the click when the fragment
 * reports it as a double click.
 */
package app.camera.addcamera.info

import android.view.View
import com.jalrolix.vht.device.ui.camera.addCamera.info_camera.CheckInformationCameraFragment

class InfoCameraClickListener(
    private val fragment: CheckInformationCameraFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!fragment.isThrottled()) fragment.appNavigation.navigateTo(fragment.arguments)
    }
}
