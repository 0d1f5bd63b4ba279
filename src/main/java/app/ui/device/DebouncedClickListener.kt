/*
 * Passes target to action, ignoring v, only when more than intervalMillis has passed since the
 * last accepted click.
 */
package app.ui.device

import android.view.View

/**
 * Debounced click listener that ignores clicks arriving within the given interval.
 */
class DebouncedClickListener(
    val intervalMillis: Long,
    val action: (View) -> Unit,
    val target: View
) : View.OnClickListener {

    var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // The comparison is strictly greater: with 500 ms, clicks at 1000 and 1500 run only once.
        if (currentTime - lastClickTime > intervalMillis) {
            lastClickTime = currentTime
            action(target)
        }
    }
}
