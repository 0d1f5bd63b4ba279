/*
 * Copies each non-null pair mode into the fragment and sets the quick-add toolbar title for mode
 * 0. Any other mode leaves the title as it is.
 */
package app.pair.tutorial

import androidx.lifecycle.Observer
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.tutorial_pair_device.DeviceSetUpGuideFragment

class GuideTitleObserver(private val fragment: DeviceSetUpGuideFragment) : Observer<Int?> {

    override fun onChanged(t: Int?) {
        // A null emission is ignored, so the fragment keeps its previous pairMode.
        if (t != null) {
            fragment.pairMode = t
            // mode 0 gets the quick-add title
            if (fragment.pairMode == 0) {
                fragment.binding.toolbar.title = fragment.getString(R.string.add_quickly)
            }
        }
    }
}
