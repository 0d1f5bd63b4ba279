/*
 * Dialog callback that only dismisses the dialog passed to it.
 */
package app.firmware.update

import app.ui.dialog.AlertErrorDialog

object DismissDialogLambda : Function1<AlertErrorDialog, Unit> {

    override fun invoke(appDialog: AlertErrorDialog) = appDialog.dismiss()
}
