/*
 * Debug log lines that are written only while the debug mode saved in the preferences is on.
 */
package app.ui

import android.util.Log
import app.ui.preferences.RxPreferences

fun RxPreferences.logDebug(message: String) {
    if (isDebugMode()) Log.d("RxPreferences", message)
}
