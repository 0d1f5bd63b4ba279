/*
 * Runs the given action on a click only while the clicked view is VISIBLE.
 */
package app.ui.listeners

import android.view.View

class VisibilityClickListener(
    private val action: () -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (view.visibility == View.VISIBLE) {
            action()
        }
    }
}
