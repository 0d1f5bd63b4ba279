/*
 * Dialog callback that first dismisses the dialog and then goes back through the fragment's
 * cameraNavigation.
 */
package app.pelreno.listeners

import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCFragment
import app.ui.dialog.AlertErrorDialog

class ReloadZonesFunction(private val fragment: PelreNoIPCFragment) : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
        fragment.cameraNavigation.navigateBack()
    }

}
