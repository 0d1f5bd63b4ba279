/*
 * Whenever the observed title string changes, pushes a fresh default request into the mediator.
 * The new title text itself is not used.
 */
package app.notification.event

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.jalrolix.vht.device_vhome.ui.notification.NotificationViewModel
import com.jalrolix.vht.main.model.home.SearchEventRequest

internal class TitleObserver(
    private val owner: MediatorLiveData<SearchEventRequest>,
    private val viewModel: NotificationViewModel
) : Observer<String> {
    override fun onChanged(value: String) {
        owner.value = viewModel.createDefaultRequest()
    }
}
