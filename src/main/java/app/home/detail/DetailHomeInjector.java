/*
 * Declares the injection method that DetailHomeBaseFragment casts its component to.
 */
package app.home.detail;

import com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeFragment;

public interface DetailHomeInjector {
    void injectDetailHomeFragment(DetailHomeFragment detailHomeFragment);
}
