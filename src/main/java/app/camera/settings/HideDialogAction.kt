/*
 * Callback object that dismisses the dialog it receives.
 */
package app.camera.settings

import app.ui.dialog.AlertErrorDialog

object HideDialogAction : Function1<AlertErrorDialog, Unit> {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
