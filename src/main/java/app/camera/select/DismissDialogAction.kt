/*
 * Stateless action that dismisses the dialog it is given, so it can be shared.
 */
package app.camera.select

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
