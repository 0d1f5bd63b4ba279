/*
 * Serves as a confirm action for an AlertErrorDialog. It dismisses the dialog first, then starts
 * factoryReset through CoroutineUtils.runOnBackground on the fragment's lifecycle scope.
 */
package app.settingcamera.ui

import androidx.lifecycle.lifecycleScope
import app.hilt.tutorial.CoroutineUtils
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class ReconnectDialogLambda(
    private val fragment: SettingCameraIPCFragment
) : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
        CoroutineUtils.runOnBackground(fragment.lifecycleScope) {
            factoryReset(fragment)
        }
    }
}
