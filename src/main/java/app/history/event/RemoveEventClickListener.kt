/*
 * On click, opens a confirmation dialog for removing events and fills in its title, message and
 * button texts. Cancel is wired to DismissDialogAction, and confirm to a
 * DeleteSelectedEventsDialogCallback built from the fragment.
 */
package app.history.event

import android.view.View
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment
import app.common.util.configureRangeSelection

class RemoveEventClickListener(
	private val fragment: HistoryFragment
) : View.OnClickListener {
	override fun onClick(view:View) {
		val context = fragment
		AlertErrorDialog.getOrCreate(context.requireContext(),-1).apply {
			// The dialog is shown before its texts and handlers are set.
			showDialog()
			setTitleRes(R.string.confirm_remove)
			configureRangeSelection(
				dialog = this,
				subTitleResIds = intArrayOf(
					R.string.confirm_remove_event
				),
				confirmTextRes = R.string.regiter_dialog_button_done,
				cancelTextRes = R.string.dialog_button_cancel
			)
			setOnNegativePressed(DismissDialogAction)
			setOnPositivePressed(DeleteSelectedEventsDialogCallback(context))
		}
	}
}
