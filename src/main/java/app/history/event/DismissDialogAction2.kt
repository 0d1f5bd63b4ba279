/*
 * Stateless dialog callback that only dismisses the dialog it receives.
 */
package app.history.event

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction2 : (AlertErrorDialog) -> Unit {
    override fun invoke(obj: AlertErrorDialog) {
        obj.dismiss()
    }
}
