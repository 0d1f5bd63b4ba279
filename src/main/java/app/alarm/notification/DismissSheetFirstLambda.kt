/*
 * A dialog callback that only dismisses the dialog it is given.
 */
package app.alarm.notification

import app.ui.dialog.AlertErrorDialog

object DismissSheetFirstLambda : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
