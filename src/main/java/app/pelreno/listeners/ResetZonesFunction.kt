/*
 * Dialog callback that calls the fragment's saveZones and only afterwards dismisses the dialog it
 * was given.
 */
package app.pelreno.listeners

import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCFragment
import app.ui.dialog.AlertErrorDialog

class ResetZonesFunction(private val fragment: PelreNoIPCFragment) : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        fragment.saveZones()
        dialog.dismiss()
    }

}
