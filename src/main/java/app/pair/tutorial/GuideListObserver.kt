/*
 * Stores the emitted pairing-mode list on the guide fragment and passes that same list to its
 * adapter.
 */
package app.pair.tutorial

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.tutorial_pair_device.DeviceSetUpGuideFragment

class GuideListObserver(private val fragment: DeviceSetUpGuideFragment) :
    Observer<List<ModePairingItem>> {

    override fun onChanged(t: List<ModePairingItem>) {
        fragment.steps = t.toMutableList()
        fragment.adapter.setItems(fragment.steps)
    }
}
