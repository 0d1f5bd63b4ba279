/*
 * On each animator frame, copies the curtain animation's progress onto the seek bar. This happens
 * only while a curtain animator exists, the fragment is animating and the user is not touching the
 * bar.
 */
package app.detail.device

import android.animation.ValueAnimator
import app.ui.binding3.SeekLottieBinding
import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment
import kotlin.math.roundToInt

class DetailSmartCurtainsProgressListener(private val fragment: DetailSmartCurtainsFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        val binding = fragment.binding as SeekLottieBinding
        val progress = binding.animationView.progress
        fragment.curtainAnimator?.let { _ ->
            // Keep the seek bar in step with the animation unless the user is touching it
            if (!fragment.animating || fragment.userTouched) return
            // Progress is scaled by 100/0.35 from the mid or min fraction. For example,
            // midFraction 0.5 and progress 0.675 give 0.175 × 100 / 0.35 = 50.
            if (binding.animationView.progress > fragment.midFraction) binding.seekBar.progress = ((progress - fragment.midFraction) * 100.0 / 0.35f).roundToInt()
            else binding.seekBar.progress = ((fragment.minFraction - progress) * 100.0 / 0.35f).roundToInt()
        }
    }
}
