/*
 * Connect tap on the Wi-Fi camera screen, forwarded to cameraNavigation.onEventReceived with a
 * null argument.
 */
package app.addcamera

import android.view.View
import com.jalrolix.vht.ipccamera.ui.addcamera.AppConnectWifiCameraFragment

class ConnectWifiClickListener(private val fragment: AppConnectWifiCameraFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.cameraNavigation.onEventReceived(null)
    }
}
