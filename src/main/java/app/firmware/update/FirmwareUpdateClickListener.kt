/*
 * Click handler for the firmware update button: when a context exists and the network check
 * passes, it launches UpdateFirmwareAction in the fragment's lifecycle scope. Otherwise it shows a
 * no-connection error dialog with a close button.
 */
package app.firmware.update

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.AlertErrorDialog
import app.ui.isNetworkConnected
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.firmwarecamera.FirmwareCameraFragment

class FirmwareUpdateClickListener(
    private val fragment: FirmwareCameraFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val context = fragment.context
        // A null context makes this comparison false, so the dialog branch runs.
        if (context?.isNetworkConnected() == true) {
            fragment.lifecycleScope.launchWhenResumed(UpdateFirmwareAction(fragment))
        } else {
            val appDialog = AlertErrorDialog.Companion.getOrCreate(
                fragment.requireContext(),
                -1
            )
            appDialog.showDialog()
            val rootAccessError = fragment.getString(R.string.no_connection)
            appDialog.setTitleText(rootAccessError)
            appDialog.setConfirmText(R.string.text_close)
            appDialog.showConfirmButton()
            // The close button runs DismissDialogLambdaAlt, which only dismisses this dialog.
            appDialog.setOnPositivePressed(DismissDialogLambdaAlt)
        }
    }
}
