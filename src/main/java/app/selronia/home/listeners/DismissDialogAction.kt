/*
 * A stateless, reusable dialog callback that dismisses whatever dialog it is given.
 */
package app.selronia.home.listeners

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction : (AlertErrorDialog) -> Unit {

    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }

}
