/*
 * On click, runs the action with the AlertErrorDialog supplied at construction.
 */
package app.ui.dialog

import android.view.View

class CancelTapListener(
    private val action: (AlertErrorDialog) -> Unit,
    private val dialog: AlertErrorDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        action(dialog)
    }
}
