/*
 * Drives the guide's step indicator from an integer step value: steps 1 to 4 show only that step's
 * progress bar and colour the labels of earlier steps blue, while any other value, including null,
 * sets the labels back to black and hides the bars. The fourth bar is hidden after every branch
 * except step 4, which returns early so that bar stays visible.
 */
package app.pair.quick

import android.graphics.Color
import androidx.lifecycle.Observer
import app.device.control.ViewUtils
import app.ui.binding3.GuideStepsLayoutBinding
import com.jalrolix.vht.main.ui.pair_device.quick.QuickModeFragment

class StepProgressObserver(private val fragment: QuickModeFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        with(fragment) {
            (binding as GuideStepsLayoutBinding).run {
                when (value) {
                    2 -> {
                        tvGuide.setTextColor(Color.BLUE)
                        ViewUtils.hide(progressBarStep1)
                        ViewUtils.show(progressBarStep2)
                        ViewUtils.hide(progressBarStep3)
                    }
                    // For example, value 3 leaves tvGuide and tvStep1 blue and shows only
                    // progressBarStep3.
                    3 -> {
                        tvGuide.setTextColor(Color.BLUE)
                        tvStep1.setTextColor(Color.BLUE)
                        ViewUtils.hide(progressBarStep1)
                        ViewUtils.hide(progressBarStep2)
                        ViewUtils.show(progressBarStep3)
                    }
                    4 -> {
                        tvGuide.setTextColor(Color.BLUE)
                        tvStep1.setTextColor(Color.BLUE)
                        tvStep2.setTextColor(Color.BLUE)
                        ViewUtils.hide(progressBarStep1)
                        ViewUtils.hide(progressBarStep2)
                        ViewUtils.hide(progressBarStep3)
                        ViewUtils.show(progressBarStep4)
                        return
                    }
                    // Step 1 changes no text colours, so the labels keep whatever colour an
                    // earlier update gave them.
                    1 -> {
                        ViewUtils.show(progressBarStep1)
                        ViewUtils.hide(progressBarStep2)
                        ViewUtils.hide(progressBarStep3)
                    }
                    else -> {
                        tvGuide.setTextColor(Color.BLACK)
                        tvStep1.setTextColor(Color.BLACK)
                        tvStep2.setTextColor(Color.BLACK)
                        tvStep3.setTextColor(Color.BLACK)
                        ViewUtils.hide(progressBarStep1)
                        ViewUtils.hide(progressBarStep2)
                        ViewUtils.hide(progressBarStep3)
                    }
                }
                ViewUtils.hide(progressBarStep4)
            }
        }
    }
}
