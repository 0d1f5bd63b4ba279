/*
 * Item callback that runs downloadEventCoroutine in the fragment's lifecycle scope, so the
 * download is cancelled when the fragment is destroyed.
 */
package app.history.event

import androidx.lifecycle.lifecycleScope
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment
import com.jalrolix.vht.main.model.home.SearchEventItem
import kotlinx.coroutines.launch

class DownloadClickHandler(private val fragment: HistoryFragment) : (SearchEventItem) -> Unit {
    override fun invoke(item: SearchEventItem) {
        fragment.lifecycleScope.launch {
            downloadEventCoroutine(fragment, item)
        }
    }
}
