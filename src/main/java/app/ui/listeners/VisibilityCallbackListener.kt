/*
 * Calls the action on click, ignoring clicks whenever the clicked view is not VISIBLE.
 */
package app.ui.listeners

import android.view.View

class VisibilityCallbackListener(
    private val action: () -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (view.visibility == View.VISIBLE) {
            action()
        }
    }
}
