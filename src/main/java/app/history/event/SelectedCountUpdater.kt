/*
 * Rewrites the history screen's selected-count label by counting items whose isChecked flag is set
 * in the fragment adapter's current list.
 */
package app.history.event

import app.ui.binding2.HistoryBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment

class SelectedCountUpdater(private val fragment: HistoryFragment) : () -> Unit {
    override fun invoke() {
        val b = fragment.binding!! as HistoryBinding
        // A null current list counts as zero, so the label still shows a number.
        b.textView8.text = fragment.getString(
            R.string.selected_size,
            (fragment.adapter.currentList?.filter { it.isChecked }?.size ?: 0).toString()
        )
    }
}
