/*
 * A screen that handles the back press itself: MainActivity calls cancel() instead of going back
 * when such a screen is showing.
 */
package app.ui.base

interface Cancellable {
    fun cancel()
}
