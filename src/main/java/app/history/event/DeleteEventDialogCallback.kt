/*
 * Button handler that dismisses the dialog, then hands a DeleteEventAction for the same fragment
 * to j0.s.y.a(fragment).e.
 */
package app.history.event

import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment

internal class DeleteEventDialogCallback(
    private val fragment: DetailEventFragment,
) : Function1<AlertErrorDialog, Unit> {

    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
        j0.s.y.a(fragment).e(DeleteEventAction(fragment))
    }
}
