/*
 * Declares injection of a HomeFragment2; BaseFragment.injectOnce calls it on its component.
 */
package app.di.fragment;

import com.jalrolix.vht.smarthome.dev.ui.home2.HomeFragment2;

public interface HomeFragmentInjector {
    void inject(HomeFragment2 fragment);
}
