/*
 * Marks every history event as read: it shows the activity loading state, calls the view model's
 * markAllRead, and on a true result flags each adapter item as read and redraws the whole list. A
 * false result or an ERROR status shows an error dialog with a close button. Both of those
 * outcomes turn the loading state off.
 */
package app.history.event

import app.ui.resource.Resource.Status as ResponseStatus
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarkAllReadCoroutine(private val fragment: HistoryFragment) : suspend (CoroutineScope) -> Unit {
    // The read-all label launches this as a coroutine block.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        fragment.setActivityLoading(true)
        val viewModel = fragment.viewModel
        // The request runs on the IO dispatcher, and withContext returns to the caller's context
        // before the adapter is touched.
        val response = withContext(Dispatchers.IO) {
            viewModel.markAllRead()
        }
        when (response.status) {
            ResponseStatus.SUCCESS -> {
                if (response.data == true) {
                    fragment.adapter.currentList?.forEach {
                        it.isRead = true
                    }
                    fragment.adapter.notifyDataSetChanged()
                } else showFailure()
                fragment.setActivityLoading(false)
            }
            ResponseStatus.ERROR -> {
                fragment.setActivityLoading(false)
                showFailure()
            }
            else -> {}
        }
    }

    private fun showFailure() {
        AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
            showDialog()
            setTitleText(fragment.getString(R.string.read_all_event_failed))
            setConfirmText(R.string.text_close)
            showConfirmButton()
            setOnPositivePressed { it.dismiss() }
        }
    }
}
