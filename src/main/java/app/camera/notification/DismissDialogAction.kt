/*
 * Reusable positive-button callback that just dismisses the given AlertErrorDialog.
 */
package app.camera.notification

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
