/*
 * Switches the interval screen between its two time pickers. Selecting a tab records its position
 * on the fragment and shows only the matching picker.
 */
package app.selronia.intervaltime

import app.device.control.hide
import app.device.control.show
import com.google.android.material.tabs.TabLayout
import com.jalrolix.vht.main.ui.smart_scene.interval_time.IntervalTimeFragment

class IntervalTabListener(private val f: IntervalTimeFragment) : TabLayout.OnTabSelectedListener
{
    override fun onTabSelected(tab: TabLayout.Tab?)
    {
        tab?.let {
            f.selectedTab = it.position
            // Tab 0 shows the start picker and tab 1 the end picker. Any other position only
            // updates selectedTab and leaves visibility unchanged.
            if (f.selectedTab == 0)
            {
                f.binding.timePickersEnd.show()
                f.binding.timePickerStart.hide()
            }
            if (f.selectedTab == 1)
            {
                f.binding.timePickersEnd.hide()
                f.binding.timePickerStart.show()
            }
        }
    }

    // Visibility changes only on selection, so unselect and reselect do nothing.
    override fun onTabUnselected(tab: TabLayout.Tab?)
    {
    }

    override fun onTabReselected(tab: TabLayout.Tab?)
    {
    }
}
