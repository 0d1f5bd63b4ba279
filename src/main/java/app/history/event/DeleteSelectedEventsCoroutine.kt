/*
 * Deletes the events checked in the history list by collecting their ids and calling the view
 * model's deleteEvents on the IO dispatcher. On a true result it marks each matching adapter item
 * as deleted, refreshes the list and tracks a success event.
 */
package app.history.event

import app.ui.resource.Resource.Status as ResponseStatus
import app.ui.dialog.AlertErrorDialog
import app.device.control.showMessage
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteSelectedEventsCoroutine(private val fragment: HistoryFragment) {
    suspend fun run() {
        // If the adapter has no list, both selected and idList are null and that null goes to
        // deleteEvents; an event with no id contributes an empty string.
        val selected = fragment.adapter.currentList?.filter { it.isChecked }
        val idList = selected?.map { it.id.orEmpty() }

        val viewModel = fragment.viewModel
        val response = withContext(Dispatchers.IO) {
            viewModel.deleteEvents(idList)
        }

        if (response.status == ResponseStatus.SUCCESS && response.data == true) {
            // An exception while updating items is printed, so the list refresh and the success
            // tracking below still run.
            try {
                selected?.forEach {event ->
                    val index = fragment.adapter.currentList?.toMutableList()?.indexOfFirst { it.id == event.id }
                    index?.let {
                        fragment.adapter.getEventAt(it)?.isDeleted = true
                        fragment.adapter.notifyItemChanged(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            fragment.adapter.notifyDataSetChanged()
            fragment.showMessage(fragment.getString(R.string.delete_event_success))
        } else if (response.status == ResponseStatus.ERROR || response.status == ResponseStatus.SUCCESS) {
            showFailure()
        }
    }

    private fun showFailure() {
        AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
            showDialog()
            setTitleText(fragment.getString(R.string.delete_event_failed))
            setConfirmText(R.string.text_close)
            showConfirmButton()
            setOnPositivePressed { it.dismiss() }
        }
    }
}
