package app.savemedia

import android.view.View

internal class ConfirmClickListener(private val dialog: ConfirmSaveMediaDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.listener?.onConfirm()
        dialog.dismiss()
    }
}
