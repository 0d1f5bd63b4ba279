/*
 * Takes the tutorial step list, stores it on the fragment, sizes the stepper to it and shows the
 * first step's text.
 */
package app.pair.tutorial

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.tutorial_pair_device.DeviceSetUpStepsFragment

class StepsListObserver(private val fragment: DeviceSetUpStepsFragment) :
    Observer<List<TutorialItem>> {

    override fun onChanged(t: List<TutorialItem>) {
        fragment.stepsList = t.toMutableList()
        fragment.binding.run {
            stepperIndicator.setStepCount(t.size)
            // This reads the first element, so the observed list must not be empty.
            tvDescription.text = fragment.getString(t[0].contentId)
        }
    }
}
