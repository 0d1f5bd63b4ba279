/*
 * Exposes one shared instance of a TabLayoutMediator.TabConfigurationStrategy that leaves each
 * tab as it is.
 */
package app.history.pager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class HistoryPagerCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public static final HistoryPagerCallback INSTANCE = new HistoryPagerCallback();

    // Tabs keep the titles and icons they were made with.
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
