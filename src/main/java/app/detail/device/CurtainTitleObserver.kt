/*
 * Sets the curtain toolbar title from a non-empty string emitted by the observed data, then calls
 * m(null) on the shared view model's title.
 */
package app.detail.device

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment

class CurtainTitleObserver(
    val fragment: DetailSmartCurtainsFragment
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val title = t as String?
        if (!title.isNullOrEmpty()) {
            fragment.binding.toolbar.setStringTitle(title)
            fragment.shareViewModel.errorLiveData.setValue(null)
        }
    }
}
