/*
 * Moves the tutorial forward one step. It updates the subtitle, the stepper and the next button,
 * and opens device pairing once the step index passes the last tutorial entry.
 */
package app.pair.tutorial

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.tutorial_pair_device.DeviceSetUpStepsFragment

class StepsNextClickListener(private val fragment: DeviceSetUpStepsFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Once the last step has opened pairing, a further tap (a double tap) does nothing, so the
        // step never passes the list's size.
        if (fragment.currentStep < fragment.stepsList.size) fragment.currentStep++ else return
        fragment.binding.run {
            // This undoes the 0.5 dimming that StepsPrevClickListener applies at step 0.
            btnNext.alpha = 1f
            // The bounds check keeps stepsList from being indexed one past its end.
            if (fragment.currentStep < fragment.stepsList.size) {
                tvDescription.text = fragment.getString(fragment.stepsList[fragment.currentStep].contentId)
            }
            // With 3 steps, clicking at index 2 makes currentStep 3, which equals the size and
            // opens pairing.
            if (fragment.currentStep == fragment.stepsList.size) {
                val bundle = Bundle().apply {
                    putInt ( "PARAM_PAIR_MODE", fragment.pairMode)
                    putBoolean("PARAM_OPEN_FROM_GUIDE_PAIR",  true)
                }
                fragment.appNavigation.openDevicePairing(
                   bundle
                )
            }
            stepperIndicator.setCurrentStep(fragment.currentStep)
        }
    }
}
