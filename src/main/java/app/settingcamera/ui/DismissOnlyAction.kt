/*
 * Stateless dialog callback that only dismisses the dialog it is given.
 */
package app.settingcamera.ui

import app.ui.dialog.AlertErrorDialog

object DismissOnlyAction : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
