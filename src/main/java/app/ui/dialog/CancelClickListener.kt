/*
 * Calls the action with the captured AlertErrorDialog whenever the view is clicked.
 */
package app.ui.dialog

import android.view.View

class CancelClickListener(
    private val action: (AlertErrorDialog) -> Unit,
    private val dialog: AlertErrorDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        action(dialog)
    }
}
