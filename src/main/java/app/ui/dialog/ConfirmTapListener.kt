/*
 * Passes the bound AlertErrorDialog, not the clicked view, to the action on every click.
 */
package app.ui.dialog

import android.view.View

class ConfirmTapListener(
    private val action: (AlertErrorDialog) -> Unit,
    private val dialog: AlertErrorDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        action(dialog)
    }
}
