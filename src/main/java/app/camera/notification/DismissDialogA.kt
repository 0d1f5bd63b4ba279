/*
 * Function object that dismisses whatever error dialog it receives.
 */
package app.camera.notification

import app.ui.dialog.AlertErrorDialog

internal object DismissDialogA : Function1<AlertErrorDialog, Unit> {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
