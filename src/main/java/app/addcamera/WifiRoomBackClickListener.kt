/*
 * Back tap on the Wi-Fi room screen, forwarded to cameraNavigation.onVisibilityChanged with a null
 * argument.
 */
package app.addcamera

import android.view.View
import com.jalrolix.vht.ipccamera.ui.addcamera.WifiRoomAddCameraFragment

class WifiRoomBackClickListener(private val fragment: WifiRoomAddCameraFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.cameraNavigation.onVisibilityChanged(null)
    }
}
