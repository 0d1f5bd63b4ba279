/*
 * Callable object whose only action is dismissing the given error dialog.
 */
package app.camera.notification

import app.ui.dialog.AlertErrorDialog

internal object DismissDialogC : Function1<AlertErrorDialog, Unit> {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
