/*
 * A reusable callback object that dismisses whichever dialog it receives.
 */
package app.camera.detail.actions

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
