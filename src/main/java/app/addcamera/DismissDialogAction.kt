/*
 * Stateless shared callback that closes whichever error dialog it is given.
 */
package app.addcamera

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
