/*
 * Dialog button callback that only dismisses the dialog it receives, like DismissDialogAction.
 */
package app.infrared.settingcontrol

import app.ui.dialog.AlertErrorDialog

object CancelDialogAction : Function1<AlertErrorDialog, Unit> {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
