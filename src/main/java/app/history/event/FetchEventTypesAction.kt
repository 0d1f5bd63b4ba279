/*
 * Runs ReadAllEventRequest against the view model's repository on the IO dispatcher and returns
 * its result.
 */
package app.history.event

import app.event.action.ReadAllEventRequest
import com.jalrolix.vht.device_vhome.ui.history.HistoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchEventTypesAction(
    private val viewModel: HistoryViewModel,

    ){
    suspend fun invoke() = withContext(Dispatchers.IO) { ReadAllEventRequest(viewModel.eventRepository)() }
}
