/*
 * Keeps a LineIndicatorView in step with a ViewPager2 by marking the selected page's indicator on
 * every page selection. It may then replay the view's indicator animation on that indicator. The
 * animation runs only if indicatorAnimation is nonzero and one of these holds: animateOnce is
 * false, hasAnimated is false, or alwaysAnimate is true.
 */
package app.ui.listeners

import android.view.animation.AnimationUtils
import androidx.viewpager2.widget.ViewPager2
import com.jalrolix.vht.core.utils.custom.LineIndicatorView

class IndicatorPageChangeListener(private val indicatorView: LineIndicatorView) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        indicatorView.selectIndicator(position)
        // Animate the selected indicator unless the view's flags suppress it
        if (indicatorView.indicatorAnimation != 0 && (!indicatorView.animateOnce || !indicatorView.hasAnimated || indicatorView.alwaysAnimate)) {
            // The position must be a valid index into indicators. For example, with animateOnce
            // and hasAnimated true and alwaysAnimate false, this line is not reached.
            indicatorView.indicators.get(position).startAnimation(
                AnimationUtils.loadAnimation(
                    indicatorView.context,
                    indicatorView.indicatorAnimationRes
                )
            )
        }
    }
}
