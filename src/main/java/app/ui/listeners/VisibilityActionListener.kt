/*
 * Invokes the stored action for a click only when the clicked view is VISIBLE.
 */
package app.ui.listeners

import android.view.View

class VisibilityActionListener(
    private val action: () -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (view.visibility == View.VISIBLE) {
            action()
        }
    }
}
