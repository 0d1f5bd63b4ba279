/*
 * Sends the private-mode switch state to the camera when online; otherwise it shows the
 * no-connection alert, with CloseSheetLambda as its close handler.
 */
package app.settingcamera.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.AlertErrorDialog
import app.ui.isNetworkConnected
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class ToggleClickListener(private val fragment: SettingCameraIPCFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val ctx = fragment.context
        if (ctx != null && ctx.isNetworkConnected()) {
            // The switch has already toggled by the time onClick runs, so this reads the new
            // state: checked becomes 1 and unchecked becomes 0 for SettingPrivacyDetectionCoroutine.
            val checked = if (fragment.binding.swStatusPrivateMode.isChecked) 1 else 0
            fragment.lifecycleScope.launchWhenResumed { SettingPrivacyDetectionCoroutine(fragment, checked).run() }

        } else {
            val alert = AlertErrorDialog.Companion.getOrCreate(fragment.requireContext(), -1)
            alert.showDialog()
            alert.setTitleText(fragment.getString(R.string.no_connection))
            alert.setConfirmText(R.string.text_close)
            alert.showConfirmButton()
            alert.setOnPositivePressed(CloseSheetLambda)
        }
    }
}
