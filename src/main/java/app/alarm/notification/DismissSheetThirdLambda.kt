/*
 * A dialog callback that only dismisses its dialog; RepeatModeClickListener uses it.
 */
package app.alarm.notification

import app.ui.dialog.AlertErrorDialog

object DismissSheetThirdLambda : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
