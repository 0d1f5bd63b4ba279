/*
 * Deletes the event shown in DetailEventFragment and acts on the outcome. It reuses
 * DeleteEventsLambda with a one-item id list, run through CoroutineUtils.runOnIo on the IO
 * dispatcher, then branches on the Resource status. A success carrying true posts an RxEvent and
 * calls navigateUp() on the fragment's NavController. A success with any other data, or an
 * error, builds the same close-only failure dialog. Any other status does nothing.
 */
package app.history.event

import androidx.navigation.fragment.findNavController
import app.ui.resource.Resource.Status as ResourceStatus
import app.hilt.tutorial.CoroutineUtils
import app.rx.event.RxEvent
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

internal class DeleteEventAction(
    private val fragment: DetailEventFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val data = fragment.viewModel
        // Example: eventId "e1" becomes listOf("e1"), so the delete covers exactly one event.
        val it = CoroutineUtils.runOnIo(
            Dispatchers.IO,
            DeleteEventsLambda(data, listOf(fragment.eventId)),
        )
        when (it.status) {
            ResourceStatus.SUCCESS -> {
                // The comparison with true means null data counts as a failure.
                if (it.data == true) {
                    // The RxEvent carries the deleted id as its payload, and it is posted before
                    // the navigateUp() call.
                    EventBus.getDefault().post(RxEvent("EVENT_KEY_DELETE_EVENT_SUCCESS", fragment.eventId))
                    fragment.findNavController().navigateUp()
                } else {
                    val context = fragment.requireContext()
                    val dialog = AlertErrorDialog.getOrCreate(context, -1)
                    dialog.showDialog()
                    val string = fragment.getString(R.string.delete_event_failed)
                    dialog.setTitleText(string)
                    dialog.setConfirmText(R.string.text_close)
                    dialog.showConfirmButton()
                    // The close button only dismisses the dialog; the fragment is left as it is.
                    dialog.setOnPositivePressed { it ->
                        it.dismiss()
                    }
                }
            }

            ResourceStatus.ERROR -> {
                val context = fragment.requireContext()
                val dialog = AlertErrorDialog.getOrCreate(context, -1)
                dialog.showDialog()
                val string = fragment.getString(R.string.delete_event_failed)
                dialog.setTitleText(string)
                dialog.setConfirmText(R.string.text_close)
                dialog.showConfirmButton()
                dialog.setOnPositivePressed { it ->
                    it.dismiss()
                }
            }

            else -> {}
        }
    }
}
