/*
 * Declares injection of a SplashFragment; SplashBaseFragment.injectFragment calls it on its
 * component.
 */
package app.common.lib.feature.ui.screen.splash;

import com.jalrolix.vht.smarthome.dev.ui.splash.SplashFragment;

public interface SplashFragmentInjector {
    void injectSplashFragment(SplashFragment fragment);
}
