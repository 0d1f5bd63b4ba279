/*
 * Positive-button callback for AlertErrorDialog that only dismisses the dialog it receives.
 */
package app.settingcamera.ui

import app.ui.dialog.AlertErrorDialog

object DismissSheetAction : Function1<AlertErrorDialog, Unit> {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
