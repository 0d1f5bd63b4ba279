/*
 * A reusable dialog callback that only dismisses the dialog it receives.
 */
package app.pair_device.success.listeners

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
