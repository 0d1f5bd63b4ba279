/*
 * A singleton callback that dismisses whichever AlertErrorDialog it receives.
 */
package app.addcamera

import app.ui.dialog.AlertErrorDialog

object DismissDialogLambda2 : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
