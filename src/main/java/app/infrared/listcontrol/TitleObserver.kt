/*
 * Shows each non-empty title on the fragment's toolbar, then resets shareViewModel.errorLiveData to null.
 * Null or empty values change nothing.
 */
package app.infrared.listcontrol

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.infrared.list_control.ListControlInfraredFragment

class TitleObserver(
    private val fragment: ListControlInfraredFragment,
) : Observer<String?> {

    override fun onChanged(value: String?) {
        if (!value.isNullOrEmpty()) {
            fragment.binding.toolBar.setStringTitle(value)
            fragment.shareViewModel.errorLiveData.value = null
        }
    }
}
