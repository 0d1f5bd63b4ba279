/*
 * Singleton callback that only dismisses the dialog it is given.
 */
package account.info

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction : Function1<AlertErrorDialog, Unit> {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
