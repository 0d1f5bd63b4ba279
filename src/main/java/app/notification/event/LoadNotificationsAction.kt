/*
 * Wraps a read-all request over the view model's event repository so a caller can await it with
 * one suspend call, receiving whatever the request yields as an untyped result.
 */
package app.notification.event

import app.event.action.ReadAllEventAltRequest
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.device_vhome.ui.notification.NotificationViewModel
import kotlinx.coroutines.Dispatchers

class LoadNotificationsAction(private val viewModel: NotificationViewModel) {
    suspend operator fun invoke(): Any? {
        // Runs the repository request on the Dispatchers.IO dispatcher and returns its result
        return CoroutineUtils.withContext(Dispatchers.IO) { ReadAllEventAltRequest(viewModel.eventRepository)() }
    }
}
