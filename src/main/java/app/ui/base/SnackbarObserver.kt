/*
 * Resolves a String, or an Int looked up through owner.I, to text and shows it with
 * showNonCancelableMessage. A failed lookup or any other type gives empty text, so nothing
 * appears.
 */
package app.ui.base

import android.text.TextUtils
import j0.s.g0

class SnackbarObserver(val owner: BaseFragment2) :
    g0<Any> {
    override fun onChanged(message: Any?) {
        var msg = ""
        when (message) {
            is String -> msg = message
            is Int -> {
                msg = try {
                    owner.I(message)
                } catch (ignored: Exception) {
                    ""
                }
            }
        }
        if (!TextUtils.isEmpty(msg)) {
            owner.showNonCancelableMessage(msg, null)
        }
    }
}
