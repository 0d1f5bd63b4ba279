/*
 * Runs when internet connectivity returns. It logs the event and starts the delayed reconnect only
 * if a Wi-Fi connection is still pending.
 */
package app.addcamera

import androidx.lifecycle.lifecycleScope
import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.addcamera.CamConnectWifiRoomLoadingFragment

class InternetConnectedLambda(private val fragment: CamConnectWifiRoomLoadingFragment) : () -> Unit {
    override fun invoke() {
        AppLog.logWithTag(fragment.TAG, "Internet Connect")
        if (fragment.wifiConnectPending) {
            // launchWhenResumed holds the work until the fragment is resumed and suspends it
            // whenever it is not.
            fragment.lifecycleScope.launchWhenResumed {
                ReconnectDelayCoroutine(fragment).run()
            }
        }
    }
}
