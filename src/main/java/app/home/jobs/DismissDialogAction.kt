/*
 * A stateless singleton callback that only dismisses the dialog passed to it.
 */
package app.home.jobs

import app.ui.dialog.AlertErrorDialog

internal object DismissDialogAction : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
