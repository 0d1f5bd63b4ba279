package app.history.event

import app.event.action.ReadEventRequest
import com.jalrolix.vht.device_vhome.ui.history.HistoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs ReadEventRequest for the device and repository on the IO dispatcher and returns its result
 * to the suspended caller.
 */
class FetchEventsAction(
    private val viewModel: HistoryViewModel,
    private val deviceId: String,
){
    suspend fun invoke() = withContext(Dispatchers.IO) { ReadEventRequest(deviceId, viewModel.eventRepository)() }
}
