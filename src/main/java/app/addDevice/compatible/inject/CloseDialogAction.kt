/*
 * Confirm-button action that dismisses the given dialog and does nothing else.
 */
package app.addDevice.compatible.inject

import app.ui.dialog.AlertErrorDialog

internal object CloseDialogAction : Function1<AlertErrorDialog, Unit> {

    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }

}
