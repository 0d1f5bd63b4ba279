/*
 * On click, runs the cancel callback when it is not null, then dismisses the dialog in every case.
 */
package app.dialog.ui

import android.app.Dialog
import android.view.View

internal class DialogCancelClickListener(
    private val onCancel: (() -> Unit)?,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        onCancel?.invoke()
        dialog.dismiss()
    }
}
