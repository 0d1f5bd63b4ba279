/*
 * Callback object that dismisses whatever dialog it is given.
 */
package app.camera.settings

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction : Function1<AlertErrorDialog, Unit> {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
