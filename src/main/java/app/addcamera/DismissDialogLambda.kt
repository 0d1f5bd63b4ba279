/*
 * Dismisses the error dialog on the check-information screen and then calls
 * cameraNavigation.onDismissed, so navigation happens after the dialog is gone.
 */
package app.addcamera

import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.ipccamera.ui.addcamera.CheckInformationCameraFragment

class DismissDialogLambda(private val fragment: CheckInformationCameraFragment) :
    (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
        fragment.cameraNavigation.onDismissed()
    }
}
