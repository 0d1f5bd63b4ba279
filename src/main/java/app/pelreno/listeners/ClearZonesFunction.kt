/*
 * Positive-button callback that clears the zones held by the fragment's motion detection view,
 * then dismisses the dialog it was given.
 */
package app.pelreno.listeners

import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCFragment
import app.ui.dialog.AlertErrorDialog

class ClearZonesFunction(private val fragment: PelreNoIPCFragment) : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        fragment.binding.motionDetectCv.clearSelection()
        dialog.dismiss()
    }

}
