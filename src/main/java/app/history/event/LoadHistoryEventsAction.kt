/*
 * Collects a flow built from GetVideoEventAction for one device and pushes each emitted value into
 * the view model's messages2. The upstream runs on the IO dispatcher, while collection stays in
 * the caller's coroutine.
 */
package app.history.event

import app.event.action.GetVideoEventAction
import com.jalrolix.vht.device_vhome.ui.history.HistoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoadHistoryEventsAction(
    private val viewModel: HistoryViewModel,
    private val deviceId: String
) {
    suspend fun invoke() {
        val flow = GetVideoEventAction(viewModel.eventRepository, deviceId)()
            .flowOn(Dispatchers.IO)
        // flowOn only moves the upstream to IO, so this assignment to messages2 runs in the
        // calling coroutine's context.
        flow.collectLatest {
            viewModel.messages2.value = it
        }
    }
}
