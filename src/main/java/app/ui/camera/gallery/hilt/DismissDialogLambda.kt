/*
 * Cancel action for the delete dialog: it only dismisses the dialog.
 */
package app.ui.camera.gallery.hilt

import app.ui.dialog.AlertErrorDialog

val dismissDialogLambda: (AlertErrorDialog) -> Unit = { dialog ->
    dialog.dismiss()
}
