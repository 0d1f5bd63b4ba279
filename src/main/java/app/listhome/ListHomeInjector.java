/*
 * Declares the injection method that ListHomeBaseFragment casts its component to.
 */
package app.listhome;

import com.jalrolix.vht.main.ui.listHome.ListHomeFragment;

public interface ListHomeInjector {
    void injectListHomeFragment(ListHomeFragment listHomeFragment);
}
