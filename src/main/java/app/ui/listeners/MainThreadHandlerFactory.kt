/*
 * Each invocation returns a fresh Handler that posts to the main looper.
 */
package app.ui.listeners

import android.os.Handler
import android.os.Looper

val MainThreadHandlerFactory: () -> Handler = {
    Handler(Looper.getMainLooper())
}
