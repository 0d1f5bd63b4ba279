/*
 * Confirm handler for the already-registered dialog. It closes the dialog first, then navigates
 * back.
 */
package app.camera.addcamera.info

import app.core.ui.dialog.MessageDialog
import com.jalrolix.vht.device.ui.camera.addCamera.info_camera.CheckInformationCameraFragment

class InfoCameraDialogDismissListener(
    private val fragment: CheckInformationCameraFragment
) : Function1<MessageDialog, Unit> {
    override fun invoke(dialog: MessageDialog) {
        dialog.dismiss()
        fragment.getNavigator().goBack()
    }
}
