/*
 * Button callback that dismisses the alert dialog passed to it.
 */
package app.schedulealarm.ui

import app.ui.dialog.AlertErrorDialog

object DismissAlertAction : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
