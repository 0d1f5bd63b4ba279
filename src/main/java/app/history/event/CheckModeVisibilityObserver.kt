/*
 * Switches the history screen between two sets of views whenever the observed Boolean changes.
 * True shows the unchecked and select-all labels and the checked-mode container. False shows the
 * read-all label and the guide instead.
 */
package app.history.event

import androidx.lifecycle.Observer
import app.device.control.gone
import app.device.control.invisible
import app.device.control.visible
import app.ui.binding2.HistoryBaseBinding
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment

internal class CheckModeVisibilityObserver(
    private val fragment: HistoryFragment,
) : Observer<Boolean> {

    override fun onChanged(it: Boolean) {
        // The cast throws if the fragment's binding is not a HistoryBaseBinding.
        val binding = (fragment.binding as HistoryBaseBinding)
        if (it) {
            binding.textView9.visible()
            binding.textView7.visible()
            binding.textView6.gone()
            binding.containerCheckedMode.visible()
            // The guide is made invisible rather than gone, so it keeps its space in the layout.
            binding.textView5.invisible()
        } else {
            binding.textView9.gone()
            binding.textView7.gone()
            binding.textView6.visible()
            binding.containerCheckedMode.gone()
            binding.textView5.visible()
        }
    }
}
