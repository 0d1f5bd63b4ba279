/*
 * Shows a short toast with the outcome of a wifi connect attempt for the given SSID, using the
 * fragment's context.
 */
package app.addcamera

import android.widget.Toast
import com.jalrolix.vht.ipccamera.ui.addcamera.AppConnectWifiCameraFragment
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener

/**
 * Shows a toast with the wifi connection result
 */
class ConnectWifiCallbackWithTag(
    private val fragment: AppConnectWifiCameraFragment,
    private val ssid: String
) : ConnectionSuccessListener {
    /**
     * This is the success path. requireContext throws if the fragment is no longer attached.
     */
    override fun success() {
        Toast.makeText(
            fragment.requireContext(),
            " WifiUtils Connect wifi success $ssid",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The error code is ignored, and only the SSID appears in the message.
     */
    override fun failed(errorCode: ConnectionErrorCode) {
        Toast.makeText(
            fragment.requireContext(),
            " WifiUtils Error Connect wifi  $ssid",
            Toast.LENGTH_SHORT
        ).show()
    }
}
