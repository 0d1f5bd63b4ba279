/*
 * Declares the one injection call MultipleLiveBaseFragment makes on its component.
 */
package app.history.pager;

import com.jalrolix.vht.ipccamera.ui.mutiplelive.MultipleLiveFragment;

public interface MultipleLiveInjector {
    void injectMultipleLiveFragment(MultipleLiveFragment fragment);
}
