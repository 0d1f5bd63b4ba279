/*
 * A shared callback that closes whichever AlertErrorDialog it is given, used for negative buttons.
 */
package app.settingdevice

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction : Function1<AlertErrorDialog, Unit> {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
