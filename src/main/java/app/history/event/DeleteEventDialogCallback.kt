/*
 * Button handler that dismisses the dialog, then hands a DeleteEventAction for the same fragment
 * to the fragment's lifecycleScope.launchWhenStarted.
 */
package app.history.event

import androidx.lifecycle.lifecycleScope
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment

internal class DeleteEventDialogCallback(
    private val fragment: DetailEventFragment,
) : Function1<AlertErrorDialog, Unit> {

    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
        fragment.lifecycleScope.launchWhenStarted(DeleteEventAction(fragment))
    }
}
