/*
 * Implements all three TabLayout tab callbacks as no-ops, so tab selection, unselection and
 * reselection trigger nothing here.
 */
package app.history.event

import com.google.android.material.tabs.TabLayout

class EmptyTabListener : TabLayout.OnTabSelectedListener{
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Nothing
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Nothing
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
         // Nothing
    }
}
