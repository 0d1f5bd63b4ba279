/*
 * Click handler that needs both a context and a live network. When both are present, it sends the
 * swTurnOffFollowAction switch state to the fragment as 1 or 0. Otherwise it shows a no-connection
 * alert whose close button only dismisses it.
 */
package app.settingcamera.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.AlertErrorDialog
import app.ui.isNetworkConnected
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import app.camera.binding.CameraIpcSettingsBaseBinding

class ConnectionCheckClickListener(
    private val fragment: SettingCameraIPCFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = fragment.context
        if (context != null && context.isNetworkConnected()) {
            // The cast requires fragment.binding to be a CameraIpcSettingsBaseBinding, or it throws
            // ClassCastException.
            val status = (fragment.binding as CameraIpcSettingsBaseBinding).swTurnOffFollowAction.isChecked
            val toggleValue = if (status) 1 else 0
            // launchWhenStarted holds requestChangeSwitch until the fragment's lifecycle is at
            // least STARTED.
            fragment.lifecycleScope.launchWhenStarted {
                fragment.requestChangeSwitch(toggleValue)
            }
            return
        }

        // Reached when the context is null or there is no network; requireContext throws if the
        // fragment has no context.
        AlertErrorDialog.Companion.getOrCreate(fragment.requireContext(), -1)
            .apply {
                showDialog()
                setTitleText(fragment.getString(R.string.no_connection))
                setConfirmText(R.string.text_close)
                showConfirmButton()
                setOnPositivePressed(CancelSheetLambda)
            }
    }
}
