/*
 * Checks the Wi-Fi form and starts pairing on the network the phone is joined to. Empty fields
 * show a toast. An SSID that differs from the current connection shows a dialog that points to
 * Wi-Fi settings. Otherwise a Bundle holding the credentials, the current BSSID, the pair mode and
 * the device id is passed to one of two navigation targets.
 */
package app.pair_device.wifi.listeners

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import app.device.control.ViewUtils
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.main.ui.pair_device.wifi.FillWifiFragment

class PairClickListener(
    private val fragment: FillWifiFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.isThrottled()) return

        if (fragment.getSsid().isBlank() || fragment.getPassword().isBlank()) {
            ViewUtils.showToast(fragment, "Vui lòng điền đầy đủ các trường để tiếp tục")
            return
        }
        val wifiManager = fragment.requireActivity().getSystemService(Context.WIFI_SERVICE) as WifiManager
        val currentSsid: String = wifiManager.connectionInfo.ssid
        // The reported SSID can carry surrounding double quotes; for example "\"Home\"" becomes
        // Home before it is compared with the typed ssid.
        if (currentSsid.replace("\"", "") != fragment.getSsid()) {
            AlertErrorDialog.getOrCreate(fragment.requireContext(), 4).apply {
                showDialog()
                setTitleText("Vui lòng kết nối đến wifi ${fragment.getSsid()}")
                showConfirmButton()
                setOnPositivePressed {
                    it.dismiss()
                    fragment.settingsLauncher.launch(Intent(Settings.ACTION_WIFI_SETTINGS), null)
                }
            }
        } else {
            val currentBSsid = wifiManager.connectionInfo.bssid
            val params = Bundle()
            params.putString("ssid", fragment.getSsid())
            params.putString("bssid", currentBSsid)
            params.putString("password", fragment.getPassword())
            // A missing mode defaults to 0 and a missing deviceid to an empty string, so both keys
            // are always present in params.
            params.putInt("PARAM_PAIR_MODE", fragment.requireArguments().getInt("PARAM_PAIR_MODE", 0))
            val deviceId: String = fragment.requireArguments().getString("deviceid", "")
            params.putString("deviceid", deviceId)
            // Only mode 4 takes the mode-four route; 0 and every other value use the normal
            // pairing route.
            if (fragment.requireArguments().getInt("PARAM_PAIR_MODE", 0) == 4)
                fragment.mainNavigation.navigateToModeFourPairing(params)
            else
                fragment.mainNavigation.navigateToPairing(params)
        }
    }
}
