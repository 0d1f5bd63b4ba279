/*
 * Moves the tutorial back one step, stopping at 0. It dims the next button at the first step and
 * keeps the stepper in sync.
 */
package app.pair.tutorial

import android.view.View
import com.jalrolix.vht.main.ui.tutorial_pair_device.DeviceSetUpStepsFragment

class StepsPrevClickListener(private val fragment: DeviceSetUpStepsFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // At step 0 nothing is decremented, but the dimming and stepper update below still run.
        if (fragment.currentStep > 0) {
            fragment.currentStep--
            fragment.binding.tvDescription.run {
                text = fragment.getString(fragment.stepsList[fragment.currentStep].contentId)
            }
        }

        // Going from step 1 back to 0 dims the next button. StepsNextClickListener resets it to
        // full opacity.
        if (fragment.currentStep == 0) {
            fragment.binding.btnNext.alpha = 0.5f
        }
        fragment.binding.stepperIndicator.setCurrentStep(fragment.currentStep)
    }
}
