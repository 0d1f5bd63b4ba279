/*
 * Dialog button callback that only dismisses the dialog it receives.
 */
package app.infrared.settingcontrol

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction : Function1<AlertErrorDialog, Unit> {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
