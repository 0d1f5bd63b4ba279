/*
 * Dismisses the given AlertErrorDialog and nothing else, for use as a button action.
 */
package app.addcamera

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction2 : Function1<AlertErrorDialog, Unit> {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
