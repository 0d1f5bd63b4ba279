/*
 * Reacts to each new history list by first calling checkedMode.m(false) on the fragment's adapter,
 * then submitting the list to that adapter.
 */
package app.history.event

import androidx.lifecycle.Observer
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment

internal class HistoryChangeObserver(
    private val fragment: HistoryFragment,
) : Observer<j0.w.i<*>> {

    override fun onChanged(data: j0.w.i<*>) {
        // A new list leaves the checked mode
        fragment.adapter.checkedMode.m(false)
        fragment.adapter.submitList(data)
    }
}
