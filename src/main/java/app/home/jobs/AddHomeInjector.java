/*
 * Declares the injection method that AddHomeBaseFragment casts its component to.
 */
package app.home.jobs;

import com.jalrolix.vht.main.ui.listHome.addHome.AddHomeFragment;

public interface AddHomeInjector {
    void injectAddHomeFragment(AddHomeFragment addHomeFragment);
}
