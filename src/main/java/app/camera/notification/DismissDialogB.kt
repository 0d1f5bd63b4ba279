/*
 * Function object that dismisses the error dialog passed to it.
 */
package app.camera.notification

import app.ui.dialog.AlertErrorDialog

internal object DismissDialogB : Function1<AlertErrorDialog, Unit> {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
