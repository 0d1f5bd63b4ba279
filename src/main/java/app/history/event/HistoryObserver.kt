/*
 * Reacts to each DetectionType change by showing its string resource in textView4 of the history
 * fragment's binding.
 */
package app.history.event

import androidx.lifecycle.Observer
import app.device.event.DetectionType
import app.ui.binding2.HistoryBaseBinding
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment

class HistoryObserver(
    private val fragment: HistoryFragment
) : Observer<DetectionType> {

    override fun onChanged(it: DetectionType) {
        (fragment.binding as HistoryBaseBinding).textView4.text = fragment.getString(it.nameResId)
    }
}
