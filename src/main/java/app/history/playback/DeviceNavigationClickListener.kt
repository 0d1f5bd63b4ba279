/*
 * Opens the cloud-plan screen through the fragment's app navigation, passing the fragment's current
 * device serial under the key PARAM_DEVICE_SERIAL.
 */
package app.history.playback

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

class DeviceNavigationClickListener(
    private val fragment: HistoryPlaybackFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.appNavigation.navigateToCloudRegistered(
            Bundle().apply {
                putString("PARAM_DEVICE_SERIAL", fragment.deviceSerial)
            }
        )
    }
}
