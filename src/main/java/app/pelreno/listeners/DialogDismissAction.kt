/*
 * Dialog callback that only dismisses the dialog it is given.
 */
package app.pelreno.listeners

import app.ui.dialog.AlertErrorDialog

object DialogDismissAction : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) = dialog.dismiss()

}
