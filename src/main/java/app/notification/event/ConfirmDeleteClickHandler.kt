/*
 * Confirms deletion of checked events: the dialog is closed first, the checked items are
 * snapshotted, their ids are sent to the repository on the IO dispatcher, and a true result marks
 * and redraws each matching row before clearSelection leaves selection mode and a success message is
 * tracked. False data or an error status shows the shared failure dialog; other statuses do
 * nothing.
 */
package app.notification.event

import androidx.lifecycle.lifecycleScope
import app.device.control.ViewUtils
import app.event.action.DeleteEventAction
import app.ui.dialog.AlertErrorDialog
import app.ui.resource.Resource.Status as DataStatus
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.notification.NotificationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles the positive-button click of a dialog:
 * 1. Dismiss the dialog.
 * 2. Ask the view model's repository to delete the items that are currently checked.
 * 3. If the response succeeds with `true` data:
 *      - Mark matching adapter items as [isDeleted] = true.
 *      - Leave selection mode via [clearSelection].
 *      - Pass the "deleted successfully" message to [ViewUtils.trackEvent].
 * 4. On success without `true` data, or on error: show [AlertErrorDialog] with "deletion failed" message.
 */
class ConfirmDeleteClickHandler(
    private val fragment: NotificationFragment
) : (AlertErrorDialog) -> Unit {

    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
        fragment.lifecycleScope.launchWhenStarted {
            // Capture the checked items and their IDs before the coroutine suspends
            val checkedItems = fragment.adapter.items?.filter { it.isChecked }
            // Ids keep the same order as the checked snapshot; both lists are null only when the
            // adapter has no item list.
            val ids = checkedItems?.map { it.id ?: "" }

            val model = fragment.viewModel
            val response = withContext(Dispatchers.IO) {
                DeleteEventAction(ids.orEmpty(), model.eventRepository)()
            }

            when (response.status) {
                DataStatus.SUCCESS -> {
                    if (response.data == true) {
                        // Per-row failures are caught and printed so that clearSelection and the
                        // success tracking below still run.
                        try {
                            checkedItems?.forEach { item ->
                                val idx = fragment.adapter.items?.toMutableList()
                                    ?.indexOfFirst { it.id == item.id }
                                if (idx != null) {
                                    fragment.adapter.getItem(idx)?.isDeleted = true
                                    fragment.adapter.notifyItemChanged(idx)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        fragment.adapter.clearSelection()
                        ViewUtils.trackEvent(
                            fragment,
                            fragment.getString(R.string.delete_event_success)
                        )
                    } else {
                        showDeleteFailedDialog()
                    }
                }
                DataStatus.ERROR -> {
                    showDeleteFailedDialog()
                }
                else -> {}
            }
        }
    }

    /**
     * Built the same way as the read-all failure dialog, with the deletion-failed title and a
     * close button that dismisses it.
     */
    private fun showDeleteFailedDialog() {
        val dlg = AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
        dlg.showDialog()
        dlg.setTitleText(fragment.getString(R.string.delete_event_failed))
        dlg.setConfirmText(R.string.text_close)
        dlg.showConfirmButton()
        dlg.setOnPositivePressed { it.dismiss() }
    }
}
