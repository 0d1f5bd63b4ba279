/*
 * Switches the lamp detail screen between its dimmer and RGB layouts when a tab is selected. Only
 * onTabSelected acts: it stores the tab index in the detail view model, then shows the matching
 * layout. onTabReselected and onTabUnselected do nothing.
 */
package app.detail.device

import android.view.View
import com.legendmohe.slidingdrawabletablayout.SlidingDrawableTabLayout
import com.jalrolix.vht.main.ui.detailHome.DetailLampFragment

class LampTabListener(
    val fragment: DetailLampFragment
) : SlidingDrawableTabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: SlidingDrawableTabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: SlidingDrawableTabLayout.Tab?) {
    }

    override fun onTabSelected(tab: SlidingDrawableTabLayout.Tab?) {
        tab?.let {
            fragment.detailViewModel.fragmentNumber = it.position
            // Index 0 shows the dimmer layout, and any other index shows the RGB layout, so
            // exactly one of the two is visible.
            when (it.position) {
                0 -> {
                    fragment.binding.header.root.visibility = View.VISIBLE
                    fragment.binding.listItem.root.visibility = View.GONE
                }

                else -> {
                    fragment.binding.header.root.visibility = View.GONE
                    fragment.binding.listItem.root.visibility = View.VISIBLE
                }
            }
        }
    }
}
