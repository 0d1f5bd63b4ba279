/*
 * Reacts to the hotspot connection result. On true it sends the Wi-Fi name and password as a JSON
 * message over SocketManager's connection and registers WifiConnectedResultHandler for the reply. On
 * false it shows an error dialog.
 */
package app.addcamera

import androidx.lifecycle.Observer
import app.dialog.ui.AppLog
import app.network.socket.SocketManager
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.addcamera.CamConnectWifiRoomLoadingFragment

class WifiHotspotResultObserver(private val fragment: CamConnectWifiRoomLoadingFragment) :
    Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t) {
            val model = fragment.viewModel
            val replyCallback = WifiConnectedResultHandler(fragment)
            // ipInput supplies the ssid and usernameInput the password, both trimmed and escaped
            // before going into the JSON.
            val message = "{\"ssid\":\"" +
                escapeJson(model.ipInput.value.toString().trim()) +
                "\",\"password\":\"" +
                escapeJson(model.usernameInput.value.toString().trim()) +
                "\"}"
            // The message carries the Wi-Fi password, so only the event is logged
            AppLog.logWithTag(SocketManager.tag, "send message")
            val bytes = message.toByteArray(Charsets.UTF_8)
            // With no open connection nothing is sent, but the reply callback is still set.
            SocketManager.client?.sendMessage(bytes)
            SocketManager.messageCallback = replyCallback
        } else {
            AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
                .apply {
                    showDialog()
                    setTitleText(
                        fragment.getString(R.string.string_connect_device_hotspot_error)
                    )
                    showConfirmButton()
                    setOnPositivePressed {
                    }
                }
        }
    }

    // Escapes the characters that would otherwise end the JSON string value early
    private fun escapeJson(value: String): String =
        value.replace("\\", "\\\\").replace("\"", "\\\"")
}
