/*
 * Closes the dialog it is given; fits wherever a dismiss callback is expected.
 */
package app.notification.event

import app.ui.dialog.AlertErrorDialog

/**
 * Dismisses the given dialog.
 */
object DialogDismissAction : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
