/*
 * Stateless dialog callback that does nothing but dismiss the dialog it receives.
 */
package app.detail.linkbutton

import app.ui.dialog.AlertErrorDialog

object DismissDialog : (AlertErrorDialog) -> Unit
{
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
