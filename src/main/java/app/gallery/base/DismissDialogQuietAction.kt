/*
 * Stateless dialog callback that dismisses the dialog and does nothing else.
 */
package app.gallery.base

import app.ui.dialog.AlertErrorDialog

object DismissDialogQuietAction : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
