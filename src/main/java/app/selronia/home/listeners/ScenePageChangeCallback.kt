/*
 * Copies pager page changes onto the tab strip, selecting the tab at the new position only when it
 * is not already the selected one.
 */
package app.selronia.home.listeners

import androidx.viewpager2.widget.ViewPager2
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaFragment

class ScenePageChangeCallback(private val fragment: SelroNiaFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        fragment.binding.apply {
            tabLayout.takeIf { it.selectedTabPosition != position }
                ?.getTabAt(position)
                ?.select()
        }
    }
}
