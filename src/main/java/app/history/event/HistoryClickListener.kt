/*
 * The "uncheck" label of the history screen's checked mode (textView9): unchecks every event and
 * leaves the checked mode, which puts the read-all label and the guide back.
 */
package app.history.event

import android.view.View
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment

class HistoryClickListener(private val fragment: HistoryFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.adapter.clearSelection()
    }
}
