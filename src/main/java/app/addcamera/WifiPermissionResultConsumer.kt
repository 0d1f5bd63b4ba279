/*
 * Handles the result of a permission request. When it is granted, the code reads the current Wi-Fi
 * network and puts its name into ipInput. When it is permanently denied, the code opens this app's
 * system settings page. Otherwise it only logs.
 */
package app.addcamera

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.provider.Settings
import app.dialog.ui.AppLog
import app.permission.PermissionResult
import com.jalrolix.vht.ipccamera.ui.addcamera.WifiRoomAddCameraFragment
import io.reactivex.functions.Consumer

class WifiPermissionResultConsumer(private val fragment: WifiRoomAddCameraFragment) :
    Consumer<PermissionResult> {
    override fun accept(t: PermissionResult) {
        if (t.granted) {
            AppLog.logWithTag(fragment.TAG, "grant permission")
            val wifiManager =
                fragment.requireActivity().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

            /**
             * Used to get the current Wi-Fi network information.
             */
            val wifiInfo = wifiManager.connectionInfo

            // The name is used only for a completed connection. While connecting or disconnected,
            // ipInput is left unchanged.
            if (wifiInfo.supplicantState == SupplicantState.COMPLETED) {
                AppLog.logWithTag(
                    fragment.TAG,
                    "Connected Wifi " + wifiInfo.ssid
                )
                // The first and last characters are dropped to remove the quotes the platform puts
                // around an SSID: "HomeNet" in quotes becomes HomeNet.
                val name = wifiInfo.ssid.drop(1).dropLast(1)
                fragment.addCameraModel.ipInput.value = name
            }
        } else if (t.permanentlyDenied) {
            AppLog.logWithTag(
                fragment.TAG,
                "disable permission, display popup and goto system setting"
            )
            val context: Context = fragment.requireContext()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // NEW_TASK lets the settings screen start as a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The package URI points the settings screen at this app's details page.
            intent.data = Uri.fromParts("package", context.packageName, null)
            fragment.startActivity(intent)
        } else {
            AppLog.logWithTag(
                fragment.TAG,
                "permission not granted"
            )
        }
    }
}
