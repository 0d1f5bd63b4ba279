/*
 * Builds a new Handler bound to the main looper each time it is invoked.
 */
package app.ui.listeners

import android.os.Handler
import android.os.Looper

val MainHandlerFactory: () -> Handler = {
    Handler(Looper.getMainLooper())
}
