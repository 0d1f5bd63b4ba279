/*
 * Opens the curtain on click. After a throttle check, it picks a start point from the animation's
 * current progress, sends an "open" command and animates to minFraction. The duration is scaled to
 * 3000 ms per 0.35 of progress.
 */
package app.detail.device

import android.view.View
import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment

class CurtainToggleListener(private val fragment: DetailSmartCurtainsFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        if (fragment.isThrottled()) return

        fragment.userTouched = false

        val btn = fragment.binding!!.animationView
        val currentFraction = btn.progress
        // At exactly midFraction or minFraction, compared by float equality, nothing is sent and
        // tertiaryText is disabled.
        if (currentFraction == fragment.midFraction || currentFraction == fragment.minFraction) {
            fragment.binding!!.tertiaryText.isEnabled = false
            return
        }

        fragment.binding!!.tertiaryText.isEnabled = true

        val duration = 3000
        val fraction: Float
        if (currentFraction > fragment.midFraction) {
            // Past midFraction: replay the remaining delta so it ends at minFraction.
            fraction = currentFraction - fragment.midFraction
            // For example, progress midFraction + 0.175 gives a fraction of 0.175, so the
            // animation starts at minFraction - 0.175 and lasts 0.175 / 0.35 * 3000 = 1500 ms.
            fragment.sendCurtainCommand("open", 0)
            // 3000ms per 0.35f fraction.
            fragment.animateProgress(
                fragment.minFraction - fraction,
                fragment.minFraction,
                (fraction / 0.35f * duration).toLong()
            )
        } else if (currentFraction > 0f && currentFraction < fragment.minFraction) {
            // Opening from a partially open state.
            if (fragment.stoppedStatus == 3) return
            fraction = currentFraction
            fragment.sendCurtainCommand("open", 0)
            fragment.animateProgress(
                fraction, fragment.minFraction,
                ((fragment.minFraction - fraction) / 0.35f * duration).toLong()
            )
        } else {
            // Any other progress, such as 0, animates the full range from 0 over the whole 3000
            // ms.
            fragment.sendCurtainCommand("open", 0)
            fragment.animateProgress(0f, fragment.minFraction, duration.toLong())
        }
        // Set after every branch that sends a command; the partial-open branch reads it and
        // returns early while it is 3.
        fragment.stoppedStatus = 3
    }
}
