/*
 * Deletes the given event ids as a suspend block. It pairs them with the view model's event
 * repository in DeleteEventsSuspend and runs that through CoroutineUtils.runOnIo on the IO
 * dispatcher, returning its Resource<Boolean> unchanged.
 */
package app.history.event

import app.ui.resource.Resource
import app.event.action.DeleteEventsSuspend
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.device_vhome.ui.history.HistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Holds only the view model and the ids; nothing runs until invoke is called.
 */
class DeleteEventsLambda(
    private val viewModel: HistoryViewModel,
    private val eventIds: List<String>,
) : suspend (CoroutineScope) -> Resource<Boolean> {

    override suspend operator fun invoke(scope: CoroutineScope): Resource<Boolean> =
        CoroutineUtils.runOnIo(Dispatchers.IO) { DeleteEventsSuspend(eventIds, viewModel.eventRepository)() }
}
