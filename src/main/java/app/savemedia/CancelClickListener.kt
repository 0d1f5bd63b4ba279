package app.savemedia

import android.view.View

internal class CancelClickListener(private val dialog: ConfirmSaveMediaDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.listener?.onCancel()
        dialog.dismiss()
    }
}
