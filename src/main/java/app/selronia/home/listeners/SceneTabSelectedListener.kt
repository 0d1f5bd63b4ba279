/*
 * Keeps the view pager in step with the tab strip: selecting a tab stores its position in the
 * fragment's currentTab and smoothly scrolls the pager to that page.
 */
package app.selronia.home.listeners

import com.google.android.material.tabs.TabLayout
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaFragment

class SceneTabSelectedListener(private val fragment: SelroNiaFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored, and currentTab is left as it was.
        tab?.let {
            fragment.currentTab = tab.position
            fragment.binding.vpElectSpend.setCurrentItem(fragment.currentTab, true)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // nothing to do
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // nothing to do
    }

}
