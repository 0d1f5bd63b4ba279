/*
 * Each tap launches a MarkAllReadCoroutine in the history fragment's lifecycleScope, so the
 * refresh is cancelled when the fragment is destroyed.
 */
package app.history.event

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment
import kotlinx.coroutines.launch

class HistorySyncClickListener(private val fragment: HistoryFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.apply {
            lifecycleScope.launch(block = MarkAllReadCoroutine(this))
        }
    }
}
