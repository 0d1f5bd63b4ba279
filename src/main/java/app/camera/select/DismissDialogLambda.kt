/*
 * Stateless singleton that dismisses whatever dialog it is given.
 */
package app.camera.select

import app.ui.dialog.AlertErrorDialog

object DismissDialogLambda : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
