/*
 * Calls the fragment's setActivityLoading(false) on every UiEvent, no matter which event arrived.
 */
package app.dordenex

import androidx.lifecycle.Observer
import com.jalrolix.vht.ipccamera.ui.list_cloud_package.ListDordeNexFragment
import com.jalrolix.vht.ipccamera.ui.list_cloud_package.ListDordeNexViewModel

class ViewModelStateObserver(
    private val fragment: ListDordeNexFragment
) : Observer<ListDordeNexViewModel.UiEvent> {
    override fun onChanged(value: ListDordeNexViewModel.UiEvent) {
        fragment.setActivityLoading(false)
    }

}
