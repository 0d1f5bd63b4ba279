/*
 * A single stateless instance that just dismisses whichever dialog it is given.
 */
package app.camera.settings

import app.ui.dialog.AlertErrorDialog

internal object DialogDismissLambda : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
