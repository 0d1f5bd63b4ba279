/*
 * Screen helpers of the camera-sharing settings. showAlertSetting asks whether to open this app's
 * page in the system settings and opens it on OK.
 */
package com.jalrolix.vht.device_vhome.ui.camera.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.jalrolix.VTHome.R

object ViewController {
    @JvmStatic
    fun showAlertSetting(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.alert_open_app_settings)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", activity.packageName, null))
                )
            }
            .show()
    }
}
