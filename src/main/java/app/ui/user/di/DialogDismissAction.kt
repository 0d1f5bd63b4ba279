/*
 * A stateless dialog handler, shared as a single object, that only dismisses the dialog it
 * receives.
 */
package app.ui.user.di

import app.ui.dialog.AlertErrorDialog

internal object DialogDismissAction : (AlertErrorDialog) -> Unit {
    override fun invoke(it: AlertErrorDialog) {
        it.dismiss()
    }
}
