/*
 * Reacts to each step number by turning the labels of finished steps blue and showing only the
 * running step's progress bar. Step 2 colors tvTitle, step 3 also colors tvOne, and step 4 also
 * colors tvTwo. Any other value, including null, sets all three labels back to black and hides
 * every bar.
 */
package settingwifi.listeners

import android.graphics.Color
import androidx.lifecycle.Observer
import app.device.control.ViewUtils
import app.ui.binding3.ProgressSummaryBinding
import com.jalrolix.vht.main.ui.pair_device.setting_wifi.SettingWifiFragment

/** Colors the finished step labels and shows only the progress bar of the running step. */
class StepProgressObserver(private val fragment: SettingWifiFragment) : Observer<Int?> {

    override fun onChanged(step: Int?) {
        // The binding is read anew on every change, so the fragment's binding must be set while
        // this observer is active.
        val binding = fragment._binding!! as ProgressSummaryBinding
        when (step) {
            1 -> {
                ViewUtils.show(binding.progressBarStep1)
                ViewUtils.hide(binding.progressBarStep2)
            }
            2 -> {
                binding.tvTitle.setTextColor(Color.BLUE)
                ViewUtils.hide(binding.progressBarStep1)
                ViewUtils.show(binding.progressBarStep2)
            }
            3 -> {
                binding.tvTitle.setTextColor(Color.BLUE)
                binding.tvOne.setTextColor(Color.BLUE)
                ViewUtils.hide(binding.progressBarStep1)
                ViewUtils.hide(binding.progressBarStep2)
                ViewUtils.show(binding.progressBarStep3)
                // Returning here skips the shared hide below, so step 3 is the only case that
                // leaves progressBarStep3 visible.
                return
            }
            4 -> {
                binding.tvTitle.setTextColor(Color.BLUE)
                binding.tvOne.setTextColor(Color.BLUE)
                binding.tvTwo.setTextColor(Color.BLUE)
                ViewUtils.hide(binding.progressBarStep1)
                ViewUtils.hide(binding.progressBarStep2)
            }
            else -> {
                binding.tvTitle.setTextColor(Color.BLACK)
                binding.tvOne.setTextColor(Color.BLACK)
                binding.tvTwo.setTextColor(Color.BLACK)
                ViewUtils.hide(binding.progressBarStep1)
                ViewUtils.hide(binding.progressBarStep2)
            }
        }
        // Every case except 3 reaches this line, so steps 1, 2 and 4 and all other values end with
        // the third bar hidden.
        ViewUtils.hide(binding.progressBarStep3)
    }
}
