/*
 * Forwards a view click to the action, passing the bound AlertErrorDialog instead of the view.
 */
package app.ui.dialog

import android.view.View

class ConfirmClickListener(
    private val action: (AlertErrorDialog) -> Unit,
    private val dialog: AlertErrorDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        action(dialog)
    }
}
