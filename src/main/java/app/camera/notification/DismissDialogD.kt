/*
 * Invoking this object simply dismisses the supplied error dialog.
 */
package app.camera.notification

import app.ui.dialog.AlertErrorDialog

internal object DismissDialogD : Function1<AlertErrorDialog, Unit> {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
