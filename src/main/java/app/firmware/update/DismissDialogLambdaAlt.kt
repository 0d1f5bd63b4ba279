/*
 * The same dismiss-only callback, used as the no-connection dialog's close action.
 */
package app.firmware.update

import app.ui.dialog.AlertErrorDialog

object DismissDialogLambdaAlt : Function1<AlertErrorDialog, Unit> {

    override fun invoke(appDialog: AlertErrorDialog) = appDialog.dismiss()
}
