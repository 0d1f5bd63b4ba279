/*
 * Maps an observed step number onto the fragment's row of four labels and spinners, and needs the
 * fragment's binding to be a StepProgressBinding. Labels of earlier steps turn blue and only the
 * current step shows its spinner. Only the else branch ever sets labels back to black, so going
 * from step 3 back to step 1 leaves the first two labels blue.
 */
package app.pairing.compatible

import android.graphics.Color
import androidx.lifecycle.Observer
import app.device.control.ViewUtils
import app.ui.binding3.StepProgressBinding
import com.jalrolix.vht.main.ui.pair_device.compatible.CompatibleModeFragment

// Colours the labels of finished steps and shows the spinner only on the current step (1..4).
class StepProgressObserver(private val fragment: CompatibleModeFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        // The compiler does not check this cast, so a binding of any other type throws
        // ClassCastException on every change.
        val binding = fragment.binding as StepProgressBinding

        when (value) {
            // Step 1 colours no label, so labels that earlier values turned blue stay blue.
            1 -> {
                ViewUtils.showView(binding.progressBarStep1)
                ViewUtils.hideView(binding.progressBarStep2)
                ViewUtils.hideView(binding.progressBarStep3)
                ViewUtils.hideView(binding.progressBarStep4)
            }
            2 -> {
                binding.firstLabel.setTextColor(Color.BLUE)
                ViewUtils.hideView(binding.progressBarStep1)
                ViewUtils.showView(binding.progressBarStep2)
                ViewUtils.hideView(binding.progressBarStep3)
                ViewUtils.hideView(binding.progressBarStep4)
            }
            3 -> {
                binding.firstLabel.setTextColor(Color.BLUE)
                binding.secondLabel.setTextColor(Color.BLUE)
                ViewUtils.hideView(binding.progressBarStep1)
                ViewUtils.hideView(binding.progressBarStep2)
                ViewUtils.showView(binding.progressBarStep3)
                ViewUtils.hideView(binding.progressBarStep4)
            }
            // Step 4 turns labels one to three blue, and fourthLabel is only ever set, to black,
            // in the else branch.
            4 -> {
                binding.firstLabel.setTextColor(Color.BLUE)
                binding.secondLabel.setTextColor(Color.BLUE)
                binding.thirdLabel.setTextColor(Color.BLUE)
                ViewUtils.hideView(binding.progressBarStep1)
                ViewUtils.hideView(binding.progressBarStep2)
                ViewUtils.hideView(binding.progressBarStep3)
                ViewUtils.showView(binding.progressBarStep4)
            }
            else -> {
                binding.firstLabel.setTextColor(Color.BLACK)
                binding.secondLabel.setTextColor(Color.BLACK)
                binding.thirdLabel.setTextColor(Color.BLACK)
                binding.fourthLabel.setTextColor(Color.BLACK)
                ViewUtils.hideView(binding.progressBarStep1)
                ViewUtils.hideView(binding.progressBarStep2)
                ViewUtils.hideView(binding.progressBarStep3)
                ViewUtils.hideView(binding.progressBarStep4)
            }
        }
    }
}
