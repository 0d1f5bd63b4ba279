/*
 * A stateless callback that only dismisses the dialog it receives.
 */
package app.camera.settings

import app.ui.dialog.AlertErrorDialog

object DismissDialogAction2 : Function1<AlertErrorDialog, Unit> {

    override fun invoke(p1: AlertErrorDialog) {
        p1.dismiss()
    }
}
