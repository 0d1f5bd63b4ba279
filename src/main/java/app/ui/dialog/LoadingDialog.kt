/*
 * Builds a loading dialog from the layout_loading view, but only when constructed with a non-null
 * context. The dialog is created in init but not shown there. Back presses and outside taps cannot
 * cancel it.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.jalrolix.VTHome.R

class LoadingDialog(val context: Context?) {
    var isShowing: Boolean = false

    /**
     * Assigned only in init when context is non-null; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: AlertDialog

    companion object {
        var instance: LoadingDialog? = null
    }

    init {
        if (context != null && !isShowing) {
            val builder = AlertDialog.Builder(context)
            val inflater = LayoutInflater.from(context)
            builder.setView(inflater.inflate(R.layout.layout_loading, null))
            builder.setCancelable(false)
            dialog = builder.create()
            if (dialog.window != null) {
                dialog.window!!
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }
    }
}
