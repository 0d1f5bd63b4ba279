/*
 * A dialog callback that only dismisses the dialog it is handed.
 */
package app.infrared.settingcontrol

import app.ui.dialog.AlertErrorDialog

object DialogDismissAction : (AlertErrorDialog) -> Unit {
    override fun invoke(dlg: AlertErrorDialog) {
        dlg.dismiss()
    }
}
