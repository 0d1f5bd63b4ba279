/*
 * Copies each animator frame's float value into the fragment's animation view progress, but only
 * while the fragment's animating flag is set.
 */
package app.detail.device

import android.animation.ValueAnimator
import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment

class CurtainAnimationListener(
    val fragment: DetailSmartCurtainsFragment
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (fragment.animating) fragment.binding.animationView.progress =
            animation.animatedValue as Float
    }
}
