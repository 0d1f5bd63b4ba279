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
            val dialog = AlertErrorDialog.create(requireContext(), -1)
            dialog.setup()
            dialog.setTitleRes(R.string.confirm_remove)
            dialog.setMessages(R.string.confirm_remove_event)
            dialog.setPositiveText(R.string.regiter_dialog_button_done)
            dialog.setNegativeText(R.string.dialog_button_cancel)
            dialog.setOnNegativeClick(DismissDialogAction2)
            dialog.setOnPositiveClick(DeleteEventDialogCallback(this))
        }
        // The popup is closed straight after the dialog is set up, before the user answers it.
        popupWindow.dismiss()
    }
}
