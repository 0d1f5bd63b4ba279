/*
 * A stateless callback that only dismisses the dialog passed to it.
 */
package app.camera.settings

import app.ui.dialog.AlertErrorDialog

object DismissSheetAction : Function1<AlertErrorDialog, Unit> {

    override fun invoke(p1: AlertErrorDialog) {
        p1.dismiss()
    }
}
