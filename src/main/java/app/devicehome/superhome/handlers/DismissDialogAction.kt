/*
 * Stateless callback that only dismisses the dialog it receives.
 */
package app.devicehome.superhome.handlers

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) = dialog.dismiss()
}
