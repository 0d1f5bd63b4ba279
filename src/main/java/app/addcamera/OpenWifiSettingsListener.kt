/*
 * Sends the user to the system Wi-Fi settings screen when its view is clicked.
 */
package app.addcamera

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.jalrolix.vht.ipccamera.ui.addcamera.WifiRoomAddCameraFragment

/** Opens system Wi-Fi settings on button click. */
internal class OpenWifiSettingsListener(private val fragment: WifiRoomAddCameraFragment) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        val intent = Intent()
        intent.action = Settings.ACTION_WIFI_SETTINGS
        // The new-task flag starts the settings screen in its own task rather than in this app's.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        fragment.startActivity(intent)
    }
}
