/*
 * Handles taps on the curtain toggle. While an animation is running, it sends a pause command with
 * the seek bar's progress and stops the animator. Otherwise, if the animation sits strictly
 * between its ends, it sends a progress command and animates toward one end, with the duration
 * scaled to the distance.
 */
package app.detail.device

import android.view.View
import app.ui.binding3.SeekLottieBinding
import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment

class CurtainToggleClickListener(
    private val curtainsFragment: DetailSmartCurtainsFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // This runs before the throttle check, so even a throttled tap updates stoppedStatus.
        curtainsFragment.stoppedStatus = 2

        if (curtainsFragment.isThrottled()) return

        curtainsFragment.userTouched = false

        if (curtainsFragment.animating && curtainsFragment.curtainAnimator != null) {
            val binding0 = curtainsFragment.binding as SeekLottieBinding
            curtainsFragment.sendCurtainCommand("pause", binding0.seekBar.progress)
            curtainsFragment.animating = false
            curtainsFragment.curtainAnimator?.run {
                pause()
                removeAllUpdateListeners()
            }
        } else {
            val binding0 = curtainsFragment.binding as SeekLottieBinding
            val binding = binding0.animationView
            val progress = binding.progress

            // At either end (maxFraction or 0) the tap does nothing.
            if (progress != curtainsFragment.maxFraction && progress != 0f) {
                val target: Float
                if (progress > curtainsFragment.midFraction) {
                    curtainsFragment.sendCurtainCommand("progress", 0)
                    target = curtainsFragment.maxFraction
                } else {
                    curtainsFragment.sendCurtainCommand("progress", 100)
                    target = curtainsFragment.minFraction
                }
                // A span of 0.35 of the animation takes 3000 ms
                val duration = ((target - progress) / 0.35f * 3000).toLong()
                // Example: going from 0.2 to 0.9 gives 0.7 / 0.35 * 3000 = 6000 ms.
                curtainsFragment.animateProgress(progress, target, duration)
            }
        }
    }
}
