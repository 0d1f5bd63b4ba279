/*
 * Guards a click behind a connectivity check. With no network it shows a no-connection dialog with
 * a close button and returns early. Otherwise it passes a PrivacyDetectionOff built for the
 * fragment to the fragment's lifecycleScope.launchWhenResumed.
 */
package app.camera.detail.actions

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.AlertErrorDialog
import app.ui.isNetworkConnected
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

class NetworkCheckClickListener(private val cameraStreamFragment: CameraStreamFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The != true comparison sends both a false result and a null result from the let into the
        // no-connection branch.
        if (cameraStreamFragment.context?.let { it.isNetworkConnected() } != true) {
            val alertNoConnectionDialog: AlertErrorDialog =
                AlertErrorDialog.getOrCreate(
                    cameraStreamFragment.requireContext(),
                    -1
                )
            alertNoConnectionDialog.showDialog()
            alertNoConnectionDialog.setTitleText(
                cameraStreamFragment.getString(R.string.no_connection)
            )
            alertNoConnectionDialog.setConfirmText(R.string.text_close)
            alertNoConnectionDialog.showConfirmButton()
            alertNoConnectionDialog.setOnPositivePressed(DismissDialogAction)
            // The early return keeps the PrivacyDetectionOff step from running while offline.
            return
        }

        cameraStreamFragment.lifecycleScope.launchWhenResumed { PrivacyDetectionOff(cameraStreamFragment).run() }
    }
}
