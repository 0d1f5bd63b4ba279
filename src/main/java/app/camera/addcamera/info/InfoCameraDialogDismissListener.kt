/*
 * Confirm handler for the already-registered dialog. It closes the dialog first, then navigates
 * back.
 */
package app.camera.addcamera.info

import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.device.ui.camera.addCamera.info_camera.CheckInformationCameraFragment

class InfoCameraDialogDismissListener(
    private val fragment: CheckInformationCameraFragment
) : Function1<AlertErrorDialog, Unit> {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
        fragment.appNavigation.navigateBack()
    }
}
