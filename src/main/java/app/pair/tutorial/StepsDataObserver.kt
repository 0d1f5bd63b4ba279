/*
 * Stores the emitted quick pairing modes on the steps fragment and gives that same list to its
 * adapter.
 */
package app.pair.tutorial

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.tutorial_pair_device.DeviceSetUpStepsFragment

class StepsDataObserver(private val fragment: DeviceSetUpStepsFragment) :
    Observer<List<ModePairingItem>> {

    override fun onChanged(t: List<ModePairingItem>) {
        fragment.quickSteps = t.toMutableList()
        fragment.adapter.setItems(fragment.quickSteps)
    }
}
