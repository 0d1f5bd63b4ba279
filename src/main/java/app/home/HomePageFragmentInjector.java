/*
 * Declares the one call that injects members into a HomePageFragment.
 */
package app.home;

import com.jalrolix.vht.main.ui.homePage.HomePageFragment;

public interface HomePageFragmentInjector {
    void injectHomePageFragment(HomePageFragment fragment);
}
