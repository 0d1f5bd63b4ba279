/*
 * Stateless callback that dismisses whatever dialog it is given, so one instance serves all
 * dialogs.
 */
package app.ui.infrared.connect

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
