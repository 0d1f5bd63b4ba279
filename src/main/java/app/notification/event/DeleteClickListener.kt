/*
 * Asks for confirmation before deleting. It opens the dialog from AlertErrorDialog.getOrCreate,
 * then sets its title, message and button labels, and passes the positive press to
 * ConfirmDeleteClickHandler together with the fragment.
 */
package app.notification.event

import android.view.View
import app.common.util.configureRangeSelection
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.notification.NotificationFragment

internal class DeleteClickListener(
    private val fragment: NotificationFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = fragment.requireContext()
        val alertDialog = AlertErrorDialog.getOrCreate(context, -1)
        alertDialog.showDialog()
        alertDialog.setTitleRes(R.string.confirm_remove)
        configureRangeSelection(alertDialog, intArrayOf(R.string.confirm_remove_event), R.string.regiter_dialog_button_done, R.string.dialog_button_cancel)
        // An empty handler is set, so pressing cancel runs no extra action.
        alertDialog.setOnNegativePressed { }
        alertDialog.setOnPositivePressed(ConfirmDeleteClickHandler(fragment))
    }

}
