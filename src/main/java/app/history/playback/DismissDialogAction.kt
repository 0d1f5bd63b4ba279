/*
 * Dismisses the error dialog it receives; it serves as a positive-button handler.
 */
package app.history.playback

import app.ui.dialog.AlertErrorDialog

internal object DismissDialogAction : (AlertErrorDialog) -> Unit {
    override fun invoke(alertErrorDialog: AlertErrorDialog) {
        alertErrorDialog.dismiss()
    }
}
