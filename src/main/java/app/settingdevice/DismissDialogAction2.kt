/*
 * Reusable callback object that dismisses whichever AlertErrorDialog it is invoked with.
 */
package app.settingdevice

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }

}
