package app.ui.home.sort;

import com.jalrolix.vht.main.ui.homePage.sortGroup.SortGroupDeviceFragment;

public interface SortGroupDeviceFragmentInjector {
    void injectSortGroupDeviceFragment(SortGroupDeviceFragment fragment);
}
