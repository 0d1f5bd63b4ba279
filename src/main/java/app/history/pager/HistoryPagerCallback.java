/*
 * Exposes one shared instance of a class implementing TabLayoutMediator.TabConfigurationStrategy that declares no members of
 * its own.
 */
package app.history.pager;

import com.google.android.material.tabs.TabLayoutMediator;

public final class HistoryPagerCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public static final HistoryPagerCallback INSTANCE = new HistoryPagerCallback();
}
