/*
 * A click listener that ignores a second tap within 500 ms of the last one it passed on, so a
 * double tap does not run an action (open a screen, send a command) twice.
 */
package app.common.util

import android.view.View
import app.ui.device.DebouncedClickListener

fun View.setSafeOnClickListener(callback: (View) -> Unit) =
    setOnClickListener(DebouncedClickListener(500L, callback, this))
