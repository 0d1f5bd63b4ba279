/*
 * Dialog button callback that closes the dialog it is invoked with.
 */
package app.schedulealarm.ui

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }

}
