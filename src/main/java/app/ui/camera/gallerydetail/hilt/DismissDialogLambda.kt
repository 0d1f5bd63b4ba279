/*
 * Stateless dialog callback that just dismisses whichever dialog it is given.
 */
package app.ui.camera.gallerydetail.hilt

import app.ui.dialog.AlertErrorDialog

internal object DismissDialogLambda : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
