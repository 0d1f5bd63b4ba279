/*
 * Dialog callback that starts SetZoneCoroutine (the zones' save) in the fragment's scope and only
 * afterwards dismisses the dialog it was given.
 */
package app.pelreno.listeners

import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCFragment
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.AlertErrorDialog

class ResetZonesFunction(private val fragment: PelreNoIPCFragment) : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        fragment.lifecycleScope.launchWhenResumed { fragment.SetZoneCoroutine() }
        dialog.dismiss()
    }

}
