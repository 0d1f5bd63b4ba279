/*
 * Dismisses the dialog it is given and serves as a cancel handler.
 */
package app.room.moveDevice

import app.ui.dialog.AlertErrorDialog

/**
 * ANONYMOUS FUNCTION
 */
object DialogDismisser : (AlertErrorDialog) -> Unit {
    override fun invoke(it: AlertErrorDialog) {
        it.dismiss()
    }
}
