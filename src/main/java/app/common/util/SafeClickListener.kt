/*
 * A click listener that ignores a second tap within 500 ms of the last one it passed on, so a
 * double tap does not run an action (open a screen, send a command) twice.
 */
package app.common.util

import android.os.SystemClock
import android.view.View

fun View.setSafeOnClickListener(callback: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= 500L) {
            lastClickTime = now
            callback(view)
        }
    }
}
