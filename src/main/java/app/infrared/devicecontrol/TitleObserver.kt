/*
 * Pushes each non-empty title from a LiveData into the toolbar and clears the shared error
 * LiveData at the same moment.
 */
package app.infrared.devicecontrol

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.infrared.device_control.AirConditionControlFragment

/**
 * Observer for toolbar title
 */
class TitleObserver(private val fragment: AirConditionControlFragment) : Observer<String?> {
    override fun onChanged(title: String?) {
        // A null or empty string leaves both the toolbar title and any shown error unchanged.
        if (!title.isNullOrEmpty()) {
            fragment.binding.toolbar.setStringTitle(title)
            fragment.shareViewModel.errorLiveData.value = null
        }
    }
}
