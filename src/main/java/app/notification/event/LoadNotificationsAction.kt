/*
 * Wraps a read-all request over the view model's event repository so a caller can await it with
 * one suspend call, receiving whatever the request yields as an untyped result.
 */
package app.notification.event

import app.event.action.ReadAllEventAltRequest
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.device_vhome.ui.notification.NotificationViewModel
import p0.a.r0_2

class LoadNotificationsAction(private val viewModel: NotificationViewModel) {
    suspend operator fun invoke(): Any? {
        // Runs the repository request on the r0_2.b_3 dispatcher and returns its result
        return CoroutineUtils.withContext(r0_2.b_3, ReadAllEventAltRequest(viewModel.eventRepository, null))
    }
}
