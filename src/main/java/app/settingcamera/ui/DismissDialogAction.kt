/*
 * Dialog callback that dismisses the AlertErrorDialog passed to it and does nothing else.
 */
package app.settingcamera.ui

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction : Function1<AlertErrorDialog, Unit> {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
