/*
 * Marks every loaded event read in one call: the loading indicator brackets the IO-dispatched
 * repository request, and the response status then picks between updating all adapter items in
 * place and showing the shared error dialog.
 */
package app.notification.event

import app.event.action.ReadAllEventAltRequest
import app.ui.dialog.AlertErrorDialog
import app.ui.resource.Resource.Status as DataStatus
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.notification.NotificationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marks all loaded events as read.
 *
 * Flow:
 *  1. Show the activity-level loading indicator.
 *  2. Ask the view model's repository to mark all events as read.
 *  3. Hide loading.
 *  4. On success with `true` data: mark every adapter item [isRead] = true and refresh UI.
 *  5. On success without `true` data, or on error: show [AlertErrorDialog] with "read all failed" title.
 *  6. Any other status: no-op.
 */
class ReadAllEventsTask(
    private val fragment: NotificationFragment
) {
    /**
     * Suspending, so the caller supplies the coroutine; only the repository call moves to
     * Dispatchers.IO and the rest resumes on the caller's dispatcher.
     */
    suspend operator fun invoke() {
        fragment.setActivityLoading(true)
        val model = fragment.viewModel
        val response = withContext(Dispatchers.IO) {
            ReadAllEventAltRequest(model.eventRepository)()
        }
        // Loading is cleared before the status is examined, so every branch, including the silent
        // one, leaves the indicator hidden.
        fragment.setActivityLoading(false)

        when (response.status) {
            DataStatus.SUCCESS -> {
                if (response.data == true) {
                    // Items are flipped in place and then one full refresh follows, rather than a
                    // per-row notify.
                    fragment.adapter.items?.forEach { it.isRead = true }
                    fragment.adapter.notifyDataSetChanged()
                } else {
                    val dlg = AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
                    dlg.showDialog()
                    dlg.setTitleText(fragment.getString(R.string.read_all_event_failed))
                    dlg.setConfirmText(R.string.text_close)
                    dlg.showConfirmButton()
                    dlg.setOnPositivePressed { it.dismiss() }
                }
            }

            DataStatus.ERROR -> {
                val dlg = AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
                dlg.showDialog()
                dlg.setTitleText(fragment.getString(R.string.read_all_event_failed))
                dlg.setConfirmText(R.string.text_close)
                dlg.showConfirmButton()
                dlg.setOnPositivePressed { it.dismiss() }
            }

            else -> {}
        }
    }
}
