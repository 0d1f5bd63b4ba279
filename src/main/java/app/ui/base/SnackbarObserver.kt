/*
 * Resolves a String, or an Int looked up through owner.getString, to text and shows it with
 * showNonCancelableMessage. A failed lookup or any other type gives empty text, so nothing
 * appears.
 */
package app.ui.base

import android.text.TextUtils
import androidx.lifecycle.Observer

class SnackbarObserver(val owner: BaseFragment2<*, *>) :
    Observer<Any?> {
    override fun onChanged(message: Any?) {
        var msg = ""
        when (message) {
            is String -> msg = message
            is Int -> {
                msg = try {
                    owner.getString(message)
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
