/*
 * Stateless callback that dismisses whatever error dialog is passed to it.
 */
package app.alarm.notification

import app.ui.dialog.AlertErrorDialog

object DismissDialog : ((AlertErrorDialog) -> Unit) {
    override fun invoke(dialog: AlertErrorDialog) { dialog.dismiss() }
}
