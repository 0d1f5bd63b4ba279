/*
 * When an event is deleted from its detail screen (bus key EVENT_KEY_DELETE_EVENT_SUCCESS, posted
 * by DeleteEventAction), searches the history again so the deleted event leaves the list. Other
 * bus messages are ignored.
 */
package app.history.event

import androidx.lifecycle.Observer
import app.rx.event.RxEvent
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment

class DeleteEventSuccessObserver(private val fragment: HistoryFragment) : Observer<RxEvent<String>> {
    override fun onChanged(value: RxEvent<String>) {
        if (value.keyId == "EVENT_KEY_DELETE_EVENT_SUCCESS") {
            fragment.viewModel.searchRequest.value = fragment.viewModel.buildSearchRequest()
        }
    }
}
