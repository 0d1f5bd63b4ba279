/*
 * Runs when internet connectivity is lost. It only writes a debug log and changes no state.
 */
package app.addcamera

import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.addcamera.CamConnectWifiRoomLoadingFragment

class InternetDisconnectedLambda(private val fragment: CamConnectWifiRoomLoadingFragment) :
    () -> Unit {
    override fun invoke() {
        AppLog.logWithTag(fragment.TAG, "Internet Disconnect")
    }
}
