/*
 * Builds and shows a framework AlertDialog and allows only one at a time across all helpers
 * through the shared isShown flag. Callers chain setPositiveButton and then call showDialog.
 * Tapping that button runs ConfirmCallbackListener, which clears isShown again.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.StringRes
import com.jalrolix.VTHome.R

class AlertDialogHelper(context: Context) {

    val builder: AlertDialog.Builder = AlertDialog.Builder(context).setOnDismissListener(DismissListener.instance)

    private lateinit var dialog: AlertDialog

    companion object {
        /**
         * Shared by every helper instance. While it is true, every showDialog call returns without
         * showing anything.
         */
        @JvmField
        var isShown = false
    }

    fun setPositiveButton(@StringRes text: Int, callback: AlertCallback?): AlertDialogHelper {
        builder.setPositiveButton(text, ConfirmCallbackListener(callback))
        return this
    }

    fun showDialog() {
        if (isShown) return
        // A new dialog is created from the builder on each successful call.
        dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)

        dialog.window?.let {
            it.setBackgroundDrawableResource(R.drawable.bg_alert_dialog_custom)
        }

        dialog.show()
        isShown = true
        // Sizes are applied after show because the message view and buttons are looked up from the
        // shown dialog. All three get the same value.
        val factor = dialog.context.resources.getDimension(R.dimen.text_size_10)
        dialog.findViewById<TextView>(android.R.id.message)!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, factor)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, factor)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, factor)
    }

    interface AlertCallback {
        fun onConfirm()
    }
}
