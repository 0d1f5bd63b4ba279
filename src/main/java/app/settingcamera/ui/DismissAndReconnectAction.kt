/*
 * Dialog callback that dismisses the dialog, then launches CheckConnectionJob in the fragment's
 * lifecycleScope, so the new check is cancelled if that lifecycle is destroyed.
 */
package app.settingcamera.ui

import androidx.lifecycle.lifecycleScope
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import kotlinx.coroutines.launch

class DismissAndReconnectAction (
    private val fragment: SettingCameraIPCFragment
) : (AlertErrorDialog) -> Unit {

    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
        fragment.lifecycleScope.launch {
            CheckConnectionJob(fragment).run()
        }
    }
}
