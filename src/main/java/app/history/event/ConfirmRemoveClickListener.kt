/*
 * Handles a tap on the popup's remove option by building a confirmation dialog for the event
 * detail screen. Cancel only dismisses the dialog, and confirm goes to DeleteEventDialogCallback
 * with the fragment.
 */
package app.history.event

import android.view.View
import android.widget.PopupWindow
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment

class ConfirmRemoveClickListener(
    private val fragment: DetailEventFragment,
    private val popupWindow: PopupWindow,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.apply {
            val dialog = AlertErrorDialog.getOrCreate(requireContext(), -1)
            dialog.showDialog()
            dialog.setTitleRes(R.string.confirm_remove)
            dialog.setSubTitleRes(R.string.confirm_remove_event)
            dialog.setConfirmText(R.string.regiter_dialog_button_done)
            dialog.setCancelText(R.string.dialog_button_cancel)
            dialog.setOnNegativePressed(DismissDialogAction2)
            dialog.setOnPositivePressed(DeleteEventDialogCallback(this))
        }
        // The popup is closed straight after the dialog is set up, before the user answers it.
        popupWindow.dismiss()
    }
}
