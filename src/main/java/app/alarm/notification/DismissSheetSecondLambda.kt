/*
 * A callback that just dismisses the dialog passed to it.
 */
package app.alarm.notification

import app.ui.dialog.AlertErrorDialog

object DismissSheetSecondLambda : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
