/*
 * Resets every live-view tile on all pager pages whenever onPageSelected is called: tiles inside
 * GridLiveFragment pages get the unchecked frame and their volume set to 0.
 */
package app.history.pager

import androidx.viewpager2.widget.ViewPager2
import com.jalrolix.VTHome.R

class TimelinePageCallback(
    private val owner: PageLiveviewFragment
) : ViewPager2.OnPageChangeCallback() {

    /**
     * The Int argument is unused, and fragments other than GridLiveFragment are skipped.
     */
    override fun onPageSelected(value: Int) {
        owner.viewPagerAdapter.fragments.forEach { fragment ->
            if (fragment is GridLiveFragment) {
                fragment.streamItems.forEach { item ->
                    item.binding.cameraLayout.setBackgroundResource(R.drawable.shape_layout_multiple_liveview_unchecked)
                    item.setVolume(0)
                }
            }
        }
    }
}
