/*
 * Stateless dialog action that only dismisses the dialog it receives.
 */
package app.dordenex

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction : (AlertErrorDialog) -> kotlin.Unit {
    override fun invoke(dlg: AlertErrorDialog) {
        dlg.dismiss()
    }
}
