/*
 * Callback object that dismisses the dialog passed to it.
 */
package app.camera.settings

import app.ui.dialog.AlertErrorDialog

object CloseDialogAction : Function1<AlertErrorDialog, Unit> {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
