/*
 * Applies a non-empty title to the fragment's toolbar, then sets the view model's title to null so
 * the same value is not applied again. Null or empty strings change nothing.
 */
package app.infrared.devicecontrol

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.infrared.device_control.TelevisionControlFragment

class TelevisionTitleObserver(
    private val fragment: TelevisionControlFragment
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val it = t as String?
        it?.let { title ->
            if (title.isNotEmpty()) {
                fragment.binding!!.toolbar.setStringTitle(title)
                fragment.shareViewModel.errorLiveData.value = null
            }
        }
    }
}
