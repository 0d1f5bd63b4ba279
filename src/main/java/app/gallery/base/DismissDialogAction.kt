/*
 * Stateless dialog callback that only dismisses the error dialog it is given.
 */
package app.gallery.base

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
