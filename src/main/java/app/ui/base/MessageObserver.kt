/*
 * Shows a message in a non-cancelable alert with an OK button. A String is shown as is; an Int is
 * looked up through owner.getString. Any other value, or a lookup that throws, leaves the text empty, and
 * then no dialog appears.
 */
package app.ui.base

import android.text.TextUtils
import app.ui.dialog.AlertDialogHelper
import app.ui.dialog.CancelListener
import com.jalrolix.VTHome.R
import androidx.lifecycle.Observer

class MessageObserver(val owner: BaseFragment<*, *>) : Observer<Any?> {
    override fun onChanged(message: Any?) {
        var msg = ""
        when (message) {
            is String -> {
                msg = (message as String?)!!
            }
            is Int -> {
                try {
                    msg = owner.getString(message as Int)
                } catch (ignored: Exception) {
                }
            }
        }
        if (!TextUtils.isEmpty(msg)) {
            val dialogHelper = AlertDialogHelper(owner.requireContext())
            dialogHelper.builder.setMessage(msg)
            dialogHelper.builder.setCancelable(false)
            dialogHelper.builder.setOnCancelListener(CancelListener.instance)
            dialogHelper.setPositiveButton(R.string.ok, null)
            dialogHelper.showDialog()
        }
    }
}
