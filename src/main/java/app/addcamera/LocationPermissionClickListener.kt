/*
 * On click, uses the fragment's camera delegate as a PermissionRequester to ask for fine and
 * coarse location plus Wi-Fi state change, and sends the outcome to LocationPermissionResult.
 */
package app.addcamera

import android.view.View
import app.permission.PermissionRequester
import com.jalrolix.vht.ipccamera.ui.addcamera.CheckInformationCameraFragment

class LocationPermissionClickListener(private val fragment: CheckInformationCameraFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        (fragment.cameraDelegate.value as PermissionRequester).run {
            request("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CHANGE_WIFI_STATE")
                .subscribe(LocationStateConsumer(fragment))
        }
    }
}
