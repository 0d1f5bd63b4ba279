package app.camera.pelreno

import app.ui.dialog.AlertErrorDialog

/**
 * A stateless dialog handler that only dismisses the dialog passed to it.
 */
object DismissDialogAction: (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
