/*
 * Back press of a BaseActivity: hands the press to the activity's OnBackPressedDispatcher while a
 * callback there (a screen's own handler, the navigation host popping its back stack) is enabled.
 * With none enabled the press is dropped, so it never finishes the activity.
 */
package app.ui.base

import androidx.activity.ComponentActivity

object BackPressHandler {
    fun handleBackPress(activity: ComponentActivity) {
        if (activity.onBackPressedDispatcher.hasEnabledCallbacks()) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
