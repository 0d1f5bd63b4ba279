/*
 * Dialog callback that only closes the dialog it is passed.
 */
package app.selronia.manage

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction : (AlertErrorDialog) -> kotlin.Unit {
    override fun invoke(it: AlertErrorDialog) {
        it.dismiss()
    }
}
