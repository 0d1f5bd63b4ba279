/*
 * Turns a no-argument lambda into a click listener that ignores the clicked view.
 */
package app.device.listener

import android.view.View

class ActionClickListener6(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        action.invoke()
    }

}
