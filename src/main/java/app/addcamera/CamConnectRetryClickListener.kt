/*
 * Retry tap on the camera Wi-Fi loading screen, forwarded to cameraNavigation.onGroupChanged with
 * a null argument.
 */
package app.addcamera

import android.view.View
import com.jalrolix.vht.ipccamera.ui.addcamera.CamConnectWifiRoomLoadingFragment

class CamConnectRetryClickListener(private val fragment: CamConnectWifiRoomLoadingFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.cameraNavigation.onGroupChanged(null)
    }
}
